/*
 * Abstract binding base whose constructor hands its field count, root and component to D1.i_2.
 */
package layoutbinding;

import android.view.View;

/** ViewDataBinding under another name. */
public abstract class LayoutBinding extends D1.i_2 {
    protected LayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
