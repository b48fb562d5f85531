/*
 * Binds two copies of include_language_region_button, startSection and endSection, inside a
 * MotionLayout, and routes their clicks to the SplashViewModel. The constructor points both
 * included bindings' i field back at this binding, creates languageCallback (id 1) and
 * regionCallback (id 2) with this as listener, and calls r0. r0 sets bit 8, so the next n0 pass
 * fills both sections with strings and handlers. n0, q0, r0 and z0 each forward to both sections.
 * startSection, endSection, motionLayout and viewModel are inherited from MotionBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import progress.ProgressListener;
import ui.listeners.ClickHandler;
import app.startup.SplashViewModel;

public final class LanguageSettingsBinding extends MotionBinding implements ProgressListener {
	public static final Da.w_2 sIncludes = new Da.w_2(6);
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts at -1, with every bit set, but the constructor's r0 replaces it with 8.
	 */
	public long dirtyFlags = -1L;

	static {
		String[] layouts = {"include_language_region_button", "include_language_region_button"};
		// Both positions reuse the same layout; the constructor passes bindings[2] before
		// bindings[1] to MotionBinding.
		sIncludes.D(0, new int[]{1, 2}, new int[]{2131558689, 2131558689}, layouts);
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362743, 3);
		sViewsWithIds.put(2131363080, 4);
		sViewsWithIds.put(2131363079, 5);
	}

	/**
	 * Marks bit 1 for source index 0; n0 acts only on bit 8.
	 */
	public final boolean onChangeViewModelRegion(int index) {
		if (index != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags = (dirtyFlags | (long) 1L);
		}
		return true;
	}

	@Override
	public final void onItemClick(int index) {
		// Index 1 is languageCallback and index 2 is regionCallback. The two differ only in the
		// flag handed to saveFlag; any other index does nothing.
		switch (index) {
			case 1: {
				// localize variables for thread safety
				// viewModel
				SplashViewModel viewModel = this.viewModel;
				// viewModel != null
				if (viewModel != null) {
					viewModel.saveFlag(false);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel
				SplashViewModel viewModel = this.viewModel;
				// viewModel != null
				if (viewModel != null) {
					viewModel.saveFlag(true);
				}
				break;
			}
		}
	}

	@Override
	public final void n0() {
		long pin_dirtyFlags;
		synchronized(this) {
			pin_dirtyFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		// do not execute when all bits are set to 0 i.e. no change
		if ((pin_dirtyFlags & 8L) != 0L) {
			startSection.setDescription(getRoot().getResources().getString(2132018333));
			startSection.setClickHandler(this.regionCallback);
			startSection.setTitle(getRoot().getResources().getString(2132018332));
			endSection.setDescription(getRoot().getResources().getString(2132018335));
			endSection.setClickHandler(this.languageCallback);
			endSection.setTitle(getRoot().getResources().getString(2132018334));
		}
		// Called on every pass, endSection first, whether or not any bit was set.
		this.endSection.o0();
		this.startSection.o0();
	}

	@Override
	public final boolean q0() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Checked in order: own bits, then endSection, then startSection, stopping at the first
		// one with pending work.
		if (endSection.q0()) {
			return true;
		}
		if (startSection.q0()) {
			return true;
		}
		return false;
	}

	@Override
	public final void r0() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		// Both sections are reset before x0 is called on this binding.
		endSection.r0();
		startSection.r0();
		x0();
	}

	@Override
	public final boolean v0(int localFieldId, int fieldId, Object object) {
		// Index to bit: 0→1, 1→2; a field id other than 0, or any other index, returns false.
		switch (localFieldId) {
		case 0:
			return onChangeViewModelRegion(fieldId);
		case 1:
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				dirtyFlags = (dirtyFlags | (long) 2L);
			}
			return true;
		}
		return false;
	}

	@Override
	public final void z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.z0(lifecycleOwner);
		this.endSection.z0(lifecycleOwner);
		this.startSection.z0(lifecycleOwner);
	}

	// callback
	public final ClickHandler regionCallback;
	// callback
	public final ClickHandler languageCallback;

	public LanguageSettingsBinding(View root) {
		// The 6 equals the size given to sIncludes and covers positions 0 to 5: 0 for the
		// MotionLayout, 1 and 2 for the included layouts, 3 to 5 for the ids.
		this(root, D1.i_2.t0(root, 6, sIncludes, sViewsWithIds));
	}

	private LanguageSettingsBinding(View root, Object[] bindings) {
		super(null, root, (MotionLayout) bindings[0], (IncludeLanguageRegionButtonBinding) bindings[2], (IncludeLanguageRegionButtonBinding) bindings[1]);
		this.motionLayout.setTag(null);
		if (this.startSection != null) {
			// Each non-null section's i field is pointed back at this binding.
			this.startSection.i = this;
		}
		if (this.endSection != null) {
			this.endSection.i = this;
		}
		A0(root);
		// Both handlers are assigned before r0, so they are set by the time the refresh bit that
		// makes n0 use them is placed.
		this.languageCallback = new ClickHandler(1, 1, this);
		this.regionCallback = new ClickHandler(2, 1, this);
		r0();
	}
}
