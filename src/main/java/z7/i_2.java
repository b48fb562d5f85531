package z7;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Material's Snackbar under its shortened name, handing on to a real Snackbar: f and g make one
 * (message as a string resource or as text), h adds an action, i shows it.
 */
public final class i_2 {
    public final Snackbar snackbar;

    private i_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static i_2 f(View view, int messageRes, int duration) {
        return new i_2(Snackbar.make(view, messageRes, duration));
    }

    public static i_2 g(View view, CharSequence message, int duration) {
        return new i_2(Snackbar.make(view, message, duration));
    }

    public final i_2 h(int actionRes, View.OnClickListener listener) {
        snackbar.setAction(actionRes, listener);
        return this;
    }

    public final void i() {
        snackbar.show();
    }
}
