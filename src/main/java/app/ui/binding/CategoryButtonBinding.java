/*
 * Pairs a FrameLayout root with its single button; getRoot returns the frame, while the button is
 * read from the actionButton field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import rootbinding.RootBinding;

public final class CategoryButtonBinding implements RootBinding {

    public final Button actionButton;
    public final FrameLayout root;

    public CategoryButtonBinding(FrameLayout root, Button actionButton) {
       this.root = root;
       this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
       return this.root;
    }
 }
