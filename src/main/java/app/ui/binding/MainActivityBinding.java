/*
 * Concrete binding for the main screen layout, built from views the caller passes in rather than
 * from a mapped array. It keeps a dirty flag under a lock on itself, which invalidateAll sets to
 * 0x1 and executeBindings clears. It also adds a public showOnMap view reference alongside the
 * inherited fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;

import toolbar.ToolbarBinder;

/**
 * Binds no data. executeBindings only clears the flag and onFieldChange never reports a change, so
 * the flags move only through invalidateAll.
 */
public final class MainActivityBinding extends AbstractMainActivityBinding {

	public long dirtyFlags;

	/** The nearby screen's show-on-map button, shown once auctions are found. */
	public View showOnMap;

	/**
	 * Maps twelve keys to slots 2 to 13, with no entries for slots 0 and 1. It is filled once,
	 * when the class loads.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131362731, 2);
		viewIdMap.put(2131362352, 3);
		viewIdMap.put(2131362727, 4);
		viewIdMap.put(2131361990, 5);
		viewIdMap.put(2131362204, 6);
		viewIdMap.put(2131362056, 7);
		viewIdMap.put(2131363252, 8);
		viewIdMap.put(2131362161, 9);
		viewIdMap.put(2131362969, 10);
		viewIdMap.put(2131363104, 11);
		viewIdMap.put(2131363075, 12);
		viewIdMap.put(2131363076, 13);
	}

	public MainActivityBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
			TextView titleView, CoordinatorLayout coordinatorLayout, ToolbarBinder contentInclude,
			RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView, Toolbar toolbar,
			TextView headerTextView, TextView footerTextView, SwipeRefreshLayout swipeRefreshLayout,
			HammerLogoToolbar logoToolbar) {
		// Forwards every argument to the parent unchanged and does not call invalidateAll.
		// dirtyFlags therefore starts at 0, and hasPendingBindings reports false until
		// invalidateAll runs.
		super(_bindingComponent, _root, appBar, titleView, coordinatorLayout, contentInclude,
				primaryRecyclerView, secondaryRecyclerView, toolbar, headerTextView, footerTextView,
				swipeRefreshLayout, logoToolbar);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Runs outside the synchronized block, so the lock covers only the flag write.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
