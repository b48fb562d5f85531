package common;

import android.view.View;

import app.ui.binding.ViewOnlyBinding;

/** The binding of a row whose view has no bound children. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static ViewOnlyBinding from(View view) {
        return new ViewOnlyBinding(view);
    }
}
