/*
 * Wraps a layout whose root is a switch, and p returns that switch as the A2.a_2 root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchToggleBinding implements A2.a_2 {
    public final SwitchCompat rootView;

    public SwitchToggleBinding(SwitchCompat root) {
        this.rootView = root;
    }

    @Override
    public View p() {
        return rootView;
    }
}
