/*
 * Concrete ImageTextBinding whose constructor receives the four views directly instead of looking
 * them up. invalidateAll sets the single dirty bit and then calls requestRebind. executeBindings
 * only clears that bit and writes nothing to the views, and onFieldChange ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextDetailBinding extends ImageTextBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(2131362632, 1);
		viewIds.put(2131362179, 2);
		viewIds.put(2131362376, 3);
		viewIds.put(2131363241, 4);
	}

	/**
	 * Starts at 0, and the constructor never calls invalidateAll, so nothing is pending until
	 * invalidateAll is called.
	 */
	public long dirtyFlags;

	public ImageTextDetailBinding(Object component, View root, ImageView iv1, TextView tv1,
			ImageView iv2, TextView tv2) {
		super(component, root, iv1, tv1, iv2, tv2);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	/**
	 * The flag is set before requestRebind, so hasPendingBindings already reports true by the time
	 * the rebind is requested.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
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
