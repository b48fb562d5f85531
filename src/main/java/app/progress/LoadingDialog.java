/*
 * Full-screen, non-cancelable dialog that shows a circular progress indicator. The constructor
 * sets the color resource. onCreate inflates the layout, requires the indicator to be present,
 * makes the window transparent and full size, and then applies the color.
 */
package app.progress;

import app.util.collections.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.core.content.ContextCompat;

public final class LoadingDialog extends Dialog {
    public final int indicatorColor;

    public LoadingDialog(Context context) {
        // Passing false as cancelable means a back press does not cancel the dialog.
        super(context, false, (DialogInterface.OnCancelListener) null);
        Intrinsics.f(context, "context");
        this.indicatorColor = 2131099790;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
        // setContentView, so this call comes first.
        requestWindowFeature(1);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        View viewInflate = layoutInflaterFrom.inflate(2131558520, null, false);
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, 2131362985);
        if (progressIndicator == null) {
            // Throwing with the id's resource name makes a layout that lacks the indicator fail at
            // creation rather than later.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(2131362985)));
        }
        setContentView((ConstraintLayout) viewInflate);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.drawable.screen_background_dark_transparent);
            // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
            window.setLayout(-1, -1);
        }
        progressIndicator.setIndicatorColor(ContextCompat.getColor(getContext(), indicatorColor));
    }
}
