package databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

/** ViewDataBinding under its own name, with mapBindings also as t0. */
public abstract class ViewDataBinding extends D1.i_2 {
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static Object[] t0(View root, int numBindings, IncludedLayouts includes,
            android.util.SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }
}
