/*
 * Adds dirty-flag bookkeeping to AbstractButtonImageTextBinding for a layout that binds no data
 * values. Every flag read or write is done under a lock on the binding itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Nothing is bound from data. executeBindings only clears the flags, and invalidateAll's single
 * bit 0x1 makes hasPendingBindings report true until the next bind.
 */
public final class ButtonImageTextBinding extends AbstractButtonImageTextBinding {

	public long dirtyFlags;

	/**
	 * Pairs five keys with slot indexes 1 to 5 and is filled once, when the class loads.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131362672, 1);
		viewIdMap.put(2131363310, 2);
		viewIdMap.put(2131363389, 3);
		viewIdMap.put(2131363387, 4);
		viewIdMap.put(2131362100, 5);
	}

	public ButtonImageTextBinding(Object _bindingComponent, View _root, Button button,
			ImageView imageView, TextView textView) {
		super(_bindingComponent, _root, button, imageView, textView);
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
		// Called after the lock is released, so the lock covers only the flag write.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
