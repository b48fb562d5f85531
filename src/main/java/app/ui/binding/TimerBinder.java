package app.ui.binding;

import android.view.View;

/**
 * The data binding of the auction detail's included header (its timer), which the detail screen's
 * binding drives as a child binding: it rebinds, invalidates and gets the lifecycle owner with it.
 */
public abstract class TimerBinder extends D1.i_2 {
    protected TimerBinder(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
