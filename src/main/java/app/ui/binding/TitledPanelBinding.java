/*
 * Pairs a ConstraintLayout root with a title and a subtitle TextView; getRoot returns the root,
 * and both text views are reached through their fields, set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rootbinding.RootBinding;

public final class TitledPanelBinding implements RootBinding {

    public final TextView subtitleView;
    public final TextView titleView;
    public final ConstraintLayout root;

    public TitledPanelBinding(ConstraintLayout root, TextView titleView, TextView subtitleView) {
       this.root = root;
       this.titleView = titleView;
       this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
       return this.root;
    }
 }
