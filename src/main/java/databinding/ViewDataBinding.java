/*
 * Adds no members to D1.i_2 and forwards its three constructor arguments unchanged.
 */
package databinding;

import android.view.View;

/** ViewDataBinding under another name. */
public abstract class ViewDataBinding extends D1.i_2 {
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
