/*
 * Pairs a LinearLayout root with its title text view and hands out the root through RootBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.RootBinding;

/**
 * Plain holder. getRoot returns the LinearLayout given to the constructor.
 */
public final class InfoTextBinding implements RootBinding {
    public final LinearLayout root;
    public final TextView titleText;

    /**
     * Neither argument is checked, so a null layout makes getRoot return null.
     */
    public InfoTextBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.titleText = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
