/*
 * Binds a CoordinatorLayout root to the list, refresh and progress views that SwipeListBinding
 * exposes. The public constructor passes the root, a slot count and the static key-to-slot map to
 * D1.i_2.t0. The private constructor then unpacks the returned array by slot: 4, 3 and 5 go to the
 * superclass, and 1 and 2 are only cast. The only state is dirtyFlags, guarded by this: r0 sets it
 * to 1, n0 clears it and q0 reports whether it is nonzero. v0 returns false for every argument.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarListBinding extends SwipeListBinding {
    /**
     * Keys map to slots 1 to 5. Slot 0, the root, has no key.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(2131361991, 1);
        indexByViewId.put(2131363252, 2);
        indexByViewId.put(2131363189, 3);
        indexByViewId.put(2131362727, 4);
        indexByViewId.put(2131362735, 5);
    }

    public AppBarListBinding(final View root) {
        // 6 is one more than the highest slot used, 5.
        this(root, D1.i_2.t0(root, 6, null, indexByViewId));
    }

    private AppBarListBinding(final View root, final Object[] boundValues) {
        // Slots 4, 3 and 5 must hold a RecyclerView, a SwipeRefreshLayout and a View, or these
        // casts throw ClassCastException before the superclass constructor runs.
        super(null, root, (RecyclerView) boundValues[4],
                (SwipeRefreshLayout) boundValues[3], (View) boundValues[5]);
        // Only type-checked; nothing else refers to these views.
        AppBarLayout appBar = (AppBarLayout) boundValues[1];
        MaterialToolbar topAppBar = (MaterialToolbar) boundValues[2];
        ((CoordinatorLayout) boundValues[0]).setTag(null);
        A0(root);
        // This call comes after the field initializer has run, so its 0x1 replaces the starting
        // -1.
        r0();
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

}
