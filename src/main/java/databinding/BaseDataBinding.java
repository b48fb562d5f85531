/*
 * Adds nothing to D1.i_2: subclasses reach it through this constructor, which passes all three
 * arguments on unchanged.
 */
package databinding;

import android.view.View;

/** ViewDataBinding under another name. */
public abstract class BaseDataBinding extends D1.i_2 {
    protected BaseDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
