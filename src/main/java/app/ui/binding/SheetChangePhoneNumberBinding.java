/*
 * Binds a phone-number sheet to its view model's text, button-enabled and error LiveData.
 * executeBindings registers each LiveData under local slots 0 to 2. On a reported change,
 * onFieldChange routes the slot to its dirty bit (0x1 text, 0x2 enabled, 0x4 error), and the next
 * pass writes only the matching view. invalidateAll sets 0x10, which every mask includes, so a
 * full pass reads all three values and attaches the text watcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import phonechange.ChangePhoneNumberViewModel;
import app.ui.resource.Resource;
import app.ui2.UiUtils;
import app.ui3.AlarmFlowProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SheetChangePhoneNumberBinding extends AbstractTextInputBinding {
	public final ConfigHolder textWatcher;

	public long dirtyFlags;

	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131362672, 4);
		viewIdMap.put(2131363310, 5);
		viewIdMap.put(2131363355, 6);
		viewIdMap.put(2131362958, 7);
		viewIdMap.put(2131363354, 8);
		viewIdMap.put(2131363125, 9);
	}

	public SheetChangePhoneNumberBinding(View _root) {
		this(_root, mapBindings(_root, 10, null, viewIdMap));
	}

	private SheetChangePhoneNumberBinding(View _root, Object[] bindings) {
		// The button, input field and input layout come from slots 1 to 3, which have no entry in
		// viewIdMap.
		super(null, _root, (Button) bindings[3], (TextInputEditText) bindings[2],
				(TextInputLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[8]);
		this.textWatcher = new ConfigHolder(3, this);
		this.dirtyFlags = -1;

		ConstraintLayout rootView = (ConstraintLayout) bindings[0];
		rootView.setTag(null);
		button.setTag(null);
		inputField.setTag(null);
		inputLayout.setTag(null);
		bindRoot(_root);
		invalidateAll();
	}

	/**
	 * onFieldChange passes its fieldId here. Only field 0 sets the enabled bit 0x2 and returns
	 * true.
	 */
	public final boolean onChangeViewModelEnabled(int localFieldId) {
		switch (localFieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			default:
				return false;
		}
	}

	/**
	 * Same routing as onChangeViewModelEnabled, but it sets 0x1 for the text slot.
	 */
	public final boolean onChangeViewModelText(int localFieldId) {
		switch (localFieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void executeBindings() {
		long flags = 0L;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}

		ChangePhoneNumberViewModel viewModel = this.viewModel;
		Resource error = null;

		boolean enabled = false;
		String text = null;

		long temp0 = flags & 0x1fL;

		if (temp0 != 0L) {
			// 0x19 is 0x10 | 0x8 | 0x1; 0x1a swaps in 0x2 and 0x1c swaps in 0x4. For example, a
			// text change alone gives flags 0x1: 0x1f and 0x19 pass and the other two fail. Only
			// the text LiveData is read, and only the input field is written.
			temp0 = 0x19L & flags;
			if (temp0 != 0L) {
				MutableLiveData textData = viewModel != null ? viewModel.inputText : null;
				// Slot 0 here matches case 0 in onFieldChange.
				updateLiveDataRegistration(0, textData);
				text = textData != null ? (String) textData.getValue() : null;
			}

			temp0 = 0x1aL & flags;
			if (temp0 != 0L) {
				MediatorLiveData enabledData = viewModel != null ? viewModel.buttonEnabled : null;
				updateLiveDataRegistration(1, enabledData);
				enabled = safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
			}

			temp0 = 0x1cL & flags;
			if (temp0 != 0L) {
				MutableLiveData errorData = viewModel != null ? viewModel.error : null;
				updateLiveDataRegistration(2, errorData);
				if (errorData != null) {
					error = (Resource) errorData.getValue();
				}
			}
		}

		temp0 = 0x1aL & flags;

		if (temp0 != 0L) {
			button.setEnabled(enabled);
		}

		temp0 = 0x19L & flags;
		if (temp0 != 0L) {
			AlarmFlowProvider.setTextValue(this.inputField, text);
		}

		temp0 = 0x10L & flags;
		if (temp0 != 0L) {
			// Runs only on the 0x10 full-rebind bit, after the text has been written in the same
			// pass. A text-only change therefore does not attach the watcher again.
			AlarmFlowProvider.setTextWatcher(inputField, textWatcher);
		}

		temp0 = 0x1cL & flags;
		if (temp0 != 0L) {
			// error stays null when there is no view model or no error LiveData, and that null is
			// passed on to setErrorText.
			UiUtils.setErrorText(inputLayout, error);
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
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelText(fieldId);
			case 1:
				return onChangeViewModelEnabled(fieldId);
			case 2:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}
}
