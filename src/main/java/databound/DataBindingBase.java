/*
 * Adds nothing to D1.i_2 beyond a constructor that forwards its arguments unchanged.
 */
package databound;

import android.view.View;

/** ViewDataBinding under another name. */
public abstract class DataBindingBase extends D1.i_2 {
    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
