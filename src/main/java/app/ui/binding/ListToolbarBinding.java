/*
 * Binds a list screen that has no viewModel sources. v0 always returns false and n0 only clears
 * dirtyFlags, so this class writes no view data of its own. The public constructor passes
 * D1.i_2.t0 the number 5, no include table and sViewsWithIds. The private constructor casts the
 * resulting array into the base class fields by index and calls r0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;

public final class ListToolbarBinding extends ToolbarListBinding
 {
	/**
	 * Indices 1 to 4 are the ones the private constructor reads; index 0 is cast to the
	 * CoordinatorLayout.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131362727, 1);
		sViewsWithIds.put(2131363252, 2);
		sViewsWithIds.put(2131362161, 3);
		sViewsWithIds.put(2131362746, 4);
	}

	@Override
	public final void n0() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}
	/**
	 * Starts at -1; the constructor's r0 sets it to 2 and n0 clears it, so q0 is true only until
	 * the first pass after each r0.
	 */
	public long dirtyFlags = -1L;
	@Override
	public final boolean q0() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void r0() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		x0();
	}
	@Override
	public final boolean v0(int localFieldId, int fieldId, Object object) {
		return false;
	}
	public ListToolbarBinding(View root) {
		this(root, D1.i_2.t0(root, 5, null, sViewsWithIds));
	}
	private ListToolbarBinding(View root, Object[] bindings) {
		// Array index to base field: 3 → titleView, 1 → recycler, 4 → messageView, 2 → toolbar.
		super(null, root, (TextView) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[4], (HammerLogoToolbar) bindings[2]);
		((CoordinatorLayout) bindings[0]).setTag(null);
		A0(root);
		r0();
	}
}
