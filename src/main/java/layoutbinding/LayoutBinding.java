package layoutbinding;

import android.view.View;

import androidx.lifecycle.LiveData;

/** ViewDataBinding under another name: bindViews finds the bound views,
 * toBoolean unboxes, updateRegistration observes a LiveData field. */
public abstract class LayoutBinding extends D1.i_2 {
    protected LayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public final boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public static Object[] bindViews(View root, int numBindings, IncludedLayouts includes,
            android.util.SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static boolean toBoolean(Boolean value) {
        return safeUnbox(value);
    }
}
