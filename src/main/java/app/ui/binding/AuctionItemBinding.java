/*
 * Binds a layout holding one auction component. The constructor maps the view tree, clears the
 * root's tag and requests a rebind. dirtyFlags is only ever set and cleared, executeBindings
 * writes no view, and onFieldChange ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.brasario.components.ui.auction.AuctionComponent;

import databound.DataBindingBase;

public final class AuctionItemBinding extends AuctionBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(2131362011, 1);
	}

	public long dirtyFlags = -1L;

	public AuctionItemBinding(View view) {
		this(view, DataBindingBase.mapBindings(view, 2, null, viewIds));
	}

	private AuctionItemBinding(View view, Object[] objs) {
		// mapBindings is asked for two slots. Slot 0 is the root FrameLayout, and slot 1, the one
		// ID in viewIds, is cast to AuctionComponent.
		super(null, view, (AuctionComponent) objs[1]);
		((FrameLayout) objs[0]).setTag(null);
		this.setRootTag(view);
		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void requestRebind() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int index, int value, Object obj) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
}
