/*
 * Pairs a constraint layout root with an image view and a text view inside it. p returns the root
 * for code typed as A2.a_2, and callers reach the children through the final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageTextBinding implements A2.a_2 {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public ConstraintImageTextBinding(ConstraintLayout root, ImageView imageView, TextView textView) {
        this.rootView = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View p() {
        return rootView;
    }
}
