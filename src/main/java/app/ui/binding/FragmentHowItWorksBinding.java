/*
 * Builds the spin wheel screen's binding from a root view. mapBindings fills a 22-slot array using
 * viewIdMap, and the constructor picks the views it needs out of that array. After clearing the
 * root's tag and calling bindRoot, the constructor runs invalidateAll so a first pass is pending.
 * No data is bound, so executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;

import com.brasario.components.ui.spinwheel.SpinWheelComponent;

public final class FragmentHowItWorksBinding extends AbstractSpinWheelBinding {
	public long dirtyFlags;

	/**
	 * Maps 21 keys to slots 1 to 21. Slot 0 has no entry here; the constructor reads it as the
	 * root.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131362040, 1);
		viewIdMap.put(2131363313, 2);
		viewIdMap.put(2131363393, 3);
		viewIdMap.put(2131363392, 4);
		viewIdMap.put(2131363315, 5);
		viewIdMap.put(2131363314, 6);
		viewIdMap.put(2131362042, 7);
		viewIdMap.put(2131362676, 8);
		viewIdMap.put(2131363297, 9);
		viewIdMap.put(2131363296, 10);
		viewIdMap.put(2131362043, 11);
		viewIdMap.put(2131362695, 12);
		viewIdMap.put(2131363362, 13);
		viewIdMap.put(2131363361, 14);
		viewIdMap.put(2131362123, 15);
		viewIdMap.put(2131362044, 16);
		viewIdMap.put(2131362696, 17);
		viewIdMap.put(2131363364, 18);
		viewIdMap.put(2131363360, 19);
		viewIdMap.put(2131362988, 20);
		viewIdMap.put(2131363363, 21);
	}

	public FragmentHowItWorksBinding(View _root) {
		this(_root, mapBindings(_root, 22, null, viewIdMap));
	}

	private FragmentHowItWorksBinding(View _root, Object[] bindings) {
		super(null, _root, (ImageButton) bindings[1], (Button) bindings[15],
				(SpinWheelComponent) bindings[20]);
		// invalidateAll below overwrites this at once, leaving only 0x1 pending.
		this.dirtyFlags = -1;

		// The root must be a NestedScrollView, or this cast throws ClassCastException.
		NestedScrollView rootView = (NestedScrollView) bindings[0];
		rootView.setTag(null);
		bindRoot(_root);
		invalidateAll();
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
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// Returns false for every field, since this layout has no observed values.
		return false;
	}
}
