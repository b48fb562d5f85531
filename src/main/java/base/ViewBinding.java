package base;

import android.view.View;

/** A generated data binding: the project's ViewDataBinding (D1.i_2) under this name. */
public abstract class ViewBinding extends D1.i_2 {
    public ViewBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
