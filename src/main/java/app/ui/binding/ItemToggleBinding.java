/*
 * Wraps a switch that is the whole layout. p returns that switch, and the class is also typed as
 * rootbinding.RootBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class ItemToggleBinding implements A2.a_2, rootbinding.RootBinding {
    public final SwitchCompat rootView;

    public ItemToggleBinding(SwitchCompat root) {
        this.rootView = root;
    }

    @Override
    public View p() {
        return rootView;
    }
}
