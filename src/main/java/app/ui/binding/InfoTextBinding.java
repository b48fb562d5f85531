package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.RootBinding;

/**
 * Plain holder. getRoot returns the LinearLayout given to the constructor.
 */
public final class LinearTextBinding2 implements RootBinding {
    public final LinearLayout root;
    public final TextView titleText;

    public LinearTextBinding2(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.titleText = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
