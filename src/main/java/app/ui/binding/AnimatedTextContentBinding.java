/*
 * Concrete binding over the animation-and-text views that observes no fields: changes are never
 * reported, and a binding pass only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.R;

public final class AnimatedTextContentBinding extends app.ui.binding.AnimatedTextBinding {
	/**
	 * Maps the four view ids to slots 1 through 4.
	 */
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.animation_view, 1);
		VIEWS_WITH_IDS.put(R.id.subtitle_view, 2);
		VIEWS_WITH_IDS.put(R.id.detail_view, 3);
		VIEWS_WITH_IDS.put(R.id.title_view, 4);
	}

	public AnimatedTextContentBinding(Object component, View root, LottieAnimationView animationView, TextView titleView, TextView subtitleView, TextView detailView) {
		super(component, root, animationView, titleView, subtitleView, detailView);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// No field is observed here, so every change notification is reported as unhandled.
		return false;
	}


	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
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
			// Sets 0x1 so hasPendingBindings reports true until executeBindings resets the flags;
			// nothing sets them in the constructor, so they start at 0.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	// dirty flag
	public long mDirtyFlags;
}
