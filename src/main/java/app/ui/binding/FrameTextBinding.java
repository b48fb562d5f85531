/*
 * Pairs a FrameLayout root with one TextView; getRoot returns the frame, and the text view is
 * reached through the label field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import rootbinding.RootBinding;

public final class FrameTextBinding implements RootBinding {

    public final TextView label;
    public final FrameLayout root;

    public FrameTextBinding(FrameLayout root, TextView label) {
       this.root = root;
       this.label = label;
    }

    @Override
    public final View getRoot() {
       return this.root;
    }
 }
