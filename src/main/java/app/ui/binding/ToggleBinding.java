package app.ui.binding;

import android.view.View;

import rootbinding.RootBinding;

/**
 * A binding with a control that a check box switches on and off (FavoriteCheckListener's kind 2):
 * the direct deal's buy-now row, whose binding DirectDealItem hands on, with its buy button as the
 * toggle.
 */
public abstract class ToggleBinding implements RootBinding {
    public final View toggle;

    protected ToggleBinding(View toggle) {
        this.toggle = toggle;
    }
}
