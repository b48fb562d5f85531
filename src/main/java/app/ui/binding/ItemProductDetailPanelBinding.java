/*
 * Pairs a ConstraintLayout root with a single action button; getRoot returns that root, and the
 * button is read from actionButton, which is set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import rootbinding.RootBinding;

public final class ItemProductDetailPanelBinding implements RootBinding {

    public final Button actionButton;
    public final ConstraintLayout root;

    public ItemProductDetailPanelBinding(ConstraintLayout root, Button actionButton) {
       this.root = root;
       this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
       return this.root;
    }
 }
