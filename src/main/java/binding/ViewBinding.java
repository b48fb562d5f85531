/*
 * An abstract binding base whose constructor passes field count, root view and binding component
 * straight to its superclass.
 */
package binding;

import android.view.View;

/** ViewDataBinding under another name. */
public abstract class ViewBinding extends D1.i_2 {
    protected ViewBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
