package compat;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** The message and buttons of an alert dialog; the message shows when the dialog is created. */
public final class AlertViews {
    public final AlertDialog dialog;
    public CharSequence message;
    public TextView messageView;

    public AlertViews(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.setButton(whichButton, text, listener);
    }
}
