/*
 * Concrete RecyclerListBinding for a ConstraintLayout that holds an ImageView and a RecyclerView,
 * and keeps the layout again as rootLayout. v0 returns false for every change, so the only state
 * is dirtyFlags, guarded by this: r0 sets it to 1, n0 clears it and q0 tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding extends RecyclerListBinding {

    /**
     * viewsWithIds is this same instance, so entries put here show through both names.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    /** The same ids under the name the binder mapper reads. */
    public static final SparseIntArray viewsWithIds = indexByViewId;
    /** The root layout, under the name the binder mapper reads. */
    public final ConstraintLayout rootLayout;
    /**
     * This field has no initializer, so it is 0 after construction and q0 returns false until r0
     * runs.
     */
    public long dirtyFlags;

    static {
        indexByViewId.put(2131362680, 1);
        indexByViewId.put(2131362672, 2);
        indexByViewId.put(2131363377, 3);
        indexByViewId.put(2131362248, 4);
        indexByViewId.put(2131362727, 5);
    }

    @Override
    public final void n0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean q0() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void r0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        x0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RecyclerFrameBinding(final Object bindingComponent, final View root, final ConstraintLayout container,
                                final ImageView icon, final RecyclerView recyclerList) {
        super(bindingComponent, root, container, icon, recyclerList);
        // rootLayout and the inherited root field refer to the same container.
        this.rootLayout = container;
    }

}
