package binder;

import android.util.SparseIntArray;
import android.view.View;

/** A generated data binding (the project's ViewDataBinding, D1.i_2) with the helpers its subclasses call by these names. */
public abstract class ViewMapper extends D1.i_2 {
    public ViewMapper(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** Finds the bound views under several roots (mapBindings). */
    public static Object[] mapBindingsFromRoots(View[] roots, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(roots, numBindings, null, viewsWithIds);
    }

    /** Tags the roots with this binding (setRootTag). */
    public final void setRootTags(View[] roots) {
        setRootTag(roots);
    }
}
