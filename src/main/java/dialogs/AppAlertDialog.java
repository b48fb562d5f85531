package dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.ui.resource.AppResource;

import compat.AlertViews;

/** The app's alert dialog: texts from resources, message and buttons set through alert. */
public class AppAlertDialog extends AlertDialog {
    public final AlertViews alert;

    public AppAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.alert = new AlertViews(this);
    }

    /** The text of a string resource, formatted with the resource's params. */
    public final String resolveText(AppResource resource) {
        return getContext().getString(resource.resId, resource.params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (alert.message != null) {
            setMessage(alert.message);
        }
        super.onCreate(savedInstanceState);
    }
}
