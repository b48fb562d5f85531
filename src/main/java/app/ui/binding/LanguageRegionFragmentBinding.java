/*
 * Binding for a layout with a toolbar and a radio group of two options; only the radio group goes
 * to the base, and no data is bound.
 */
package app.ui.binding;

import android.view.View;

import app.R;

public final class LanguageRegionFragmentBinding extends app.ui.binding.AbstractRadioGroupBinding {
	/**
	 * Maps four view ids to slots 1 through 4 of the five-slot array; slot 0 is read as a
	 * ConstraintLayout.
	 */
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.toolbar, 1);
		VIEWS_WITH_IDS.put(R.id.options_group, 2);
		VIEWS_WITH_IDS.put(R.id.second_option, 3);
		VIEWS_WITH_IDS.put(R.id.first_option, 4);
	}

	public LanguageRegionFragmentBinding(View root) {
		this(root, mapBindings(root, 5, null, VIEWS_WITH_IDS));
	}

	private LanguageRegionFragmentBinding(View root, Object[] bindings) {
		super(null, root
				, (android.widget.RadioGroup) bindings[2]
		);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Called last, after the tags are cleared, so 0x2 marks a pending pass; executeBindings
		// then only resets the flags.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	// dirty flag
	public long mDirtyFlags = -1L;
}
