/*
 * Binds a layout with a list, title, close and action buttons and a linear progress bar; the only
 * bound data is a fixed full progress value set on each full rebind.
 */
package app.ui.binding;

import android.view.View;

import app.R;

public final class ProgressListBinding extends app.ui.binding.ListProgressBinding {
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

	static {
		// Maps five ids to slots 2 through 6; the progress bar is read from slot 1 and a
		// FrameLayout from slot 0.
		VIEWS_WITH_IDS.put(R.id.close_button, 2);
		VIEWS_WITH_IDS.put(R.id.progress_text, 3);
		VIEWS_WITH_IDS.put(R.id.list_title, 4);
		VIEWS_WITH_IDS.put(R.id.items_list, 5);
		VIEWS_WITH_IDS.put(R.id.action_button, 6);
	}

	public ProgressListBinding(View root) {
		this(root, mapBindings(root, 7, null, VIEWS_WITH_IDS));
	}

	private ProgressListBinding(View root, Object[] bindings) {
		super(null, root
				, (android.widget.Button) bindings[6]
				, (android.widget.ImageButton) bindings[2]
				, (androidx.recyclerview.widget.RecyclerView) bindings[5]
				, (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
				, (android.widget.TextView) bindings[4]
		);
		((android.widget.FrameLayout) bindings[0]).setTag(null);
		this.progressBar.setTag(null);
		setRootTag(root);
		// Replaces the initial -1 flags with 0x2, the only bit executeBindings checks.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}


	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int progressBarIntendedProgress = 0;
		int progressBarIntendedMax = 0;

		if ((dirtyFlags & 0x2L) != 0) {
				progressBarIntendedProgress = 5000;
				progressBarIntendedMax = 5000;
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// Max is set before progress because a progress bar clamps progress to its current
			// max, so 5000 set first under a smaller max would be cut down. With max 5000 and
			// progress 5000, the bar shows full.
			this.progressBar.setMax(progressBarIntendedMax);
			this.progressBar.setProgress(progressBarIntendedProgress);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	// dirty flag
	public long mDirtyFlags = -1L;
}
