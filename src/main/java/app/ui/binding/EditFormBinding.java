/*
 * Binds a three-field form (first name, last name, phone) to a PhoneViewModel through eight
 * LiveData values, each registered under its own local id. A LiveData change reaches
 * onFieldChange, which sets the matching dirty bit. executeBindings snapshots and clears the
 * flags, reads only the LiveData whose own bit, 0x100 or 0x200 is set, and writes just those
 * values into the inputs, error layouts, submit button and status label. Text watchers are
 * attached only on a 0x200 pass.
 */
package app.ui.binding;

import android.view.View;

import callbacks.CheckedChangeHandler;
import completeprofile.PhoneViewModel;
import nl.brasario.auctionplatform.R;
import app.ui2.UiUtils;
import app.ui3.AlarmFlowProvider;

public final class EditFormBinding extends app.ui.binding.AbstractFormWithGroupsBinding {
	/**
	 * Maps nine view ids to slots 9 through 17 of the 18-slot array the constructor reads.
	 */
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
	/**
	 * These three objects become the text watchers of the first, second and third input when
	 * executeBindings runs with 0x200 set.
	 */
	public final CheckedChangeHandler titleClickCallback = new CheckedChangeHandler(26, this);
	public final TaggedWrapper subtitleClickCallback = new TaggedWrapper(2, this);
	public final ConfigHolder priceClickCallback = new ConfigHolder(4, this);

	static {
		VIEWS_WITH_IDS.put(R.id.message_icon, 9);
		VIEWS_WITH_IDS.put(R.id.first_label, 10);
		VIEWS_WITH_IDS.put(R.id.subtitle_label, 11);
		VIEWS_WITH_IDS.put(R.id.divider1, 12);
		VIEWS_WITH_IDS.put(R.id.divider2, 13);
		VIEWS_WITH_IDS.put(R.id.info_label, 14);
		VIEWS_WITH_IDS.put(R.id.phone_layout, 15);
		VIEWS_WITH_IDS.put(R.id.divider3, 16);
		VIEWS_WITH_IDS.put(R.id.details_layout, 17);
	}

	public EditFormBinding(View root) {
		// mapBindings fills an 18-slot array from the root once; the private constructor then
		// passes the views to the base in a single call.
		this(root, mapBindings(root, 18, null, VIEWS_WITH_IDS));
	}

	private EditFormBinding(View root, Object[] bindings) {
		super(null, root
				, (android.widget.Button) bindings[8]
				, (com.google.android.material.textfield.TextInputEditText) bindings[6]
				, (com.google.android.material.textfield.TextInputEditText) bindings[2]
				, (androidx.constraintlayout.widget.Group) bindings[12]
				, (androidx.constraintlayout.widget.Group) bindings[17]
				, (android.widget.ImageView) bindings[9]
				, (com.google.android.material.textfield.TextInputEditText) bindings[4]
				, (com.google.android.material.textfield.TextInputLayout) bindings[1]
				, (com.google.android.material.textfield.TextInputLayout) bindings[3]
				, (com.google.android.material.textfield.TextInputLayout) bindings[5]
				, (android.widget.TextView) bindings[14]
				, (android.widget.TextView) bindings[7]
		);
		this.actionButton.setTag(null);
		this.firstInput.setTag(null);
		this.secondInput.setTag(null);
		this.thirdInput.setTag(null);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		this.firstInputLayout.setTag(null);
		this.secondInputLayout.setTag(null);
		this.thirdInputLayout.setTag(null);
		this.secondLabel.setTag(null);
		setRootTag(root);
		// Called last, once every view is in place, so the first pass has 0x200 set; that passes
		// every mask in executeBindings and attaches the text watchers.
		invalidateAll();
	}

	/** Sets 0x100: every field is read again from the new view model. */
	@Override
	public final void setViewModel(PhoneViewModel viewModel) {
		this.mViewModel = viewModel;
		// OR keeps any bits already set by pending LiveData changes, and the lock pairs with the
		// snapshot in executeBindings.
		synchronized (this) {
			mDirtyFlags |= 0x100L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// localFieldId is the id given to updateLiveDataRegistration, so ids 0 to 7 map in order
		// to bits 0x1 through 0x80. Only fieldId 0 marks a bit dirty; any other fieldId, or an
		// unknown localFieldId, returns false.
		switch (localFieldId) {
			case 0 :
				return onField0Changed(fieldId);
			case 1 :
				return onField1Changed(fieldId);
			case 2 :
				return onField2Changed(fieldId);
			case 3 :
				return onField3Changed(fieldId);
			case 4 :
				return onField4Changed(fieldId);
			case 5 :
				return onField5Changed(fieldId);
			case 6 :
				return onField6Changed(fieldId);
			case 7 :
				// Id 7 is phoneError; the rule is the same as in the helpers, with bit 0x80.
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x80L;
					}
					return true;
				}
				return false;
		}
		return false;
	}

	/**
	 * Each helper sets one bit under the lock and returns true only for fieldId 0, from 0x1 for id
	 * 0 up to 0x40 for id 6.
	 */
	public final boolean onField0Changed(int _onFieldChangeCond) {
		if (_onFieldChangeCond == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onField1Changed(int _onFieldChangeCond) {
		if (_onFieldChangeCond == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onField2Changed(int _onFieldChangeCond) {
		if (_onFieldChangeCond == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onField3Changed(int _onFieldChangeCond) {
		if (_onFieldChangeCond == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onField4Changed(int _onFieldChangeCond) {
		if (_onFieldChangeCond == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onField5Changed(int _onFieldChangeCond) {
		if (_onFieldChangeCond == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	public final boolean onField6Changed(int _onFieldChangeCond) {
		if (_onFieldChangeCond == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing happen in one locked step, so a change that arrives during the
			// rest of the pass sets a fresh bit for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelFirstName = null;
		java.lang.String viewModelStatusMessage = null;
		app.ui.resource.Resource viewModelFirstNameError = null;
		boolean viewModelSubmitEnabledBooleanValue = false;
		java.lang.String viewModelPhoneNumber = null;
		java.lang.String viewModelLastName = null;
		app.ui.resource.Resource viewModelPhoneError = null;
		app.ui.resource.Resource viewModelLastNameError = null;
		PhoneViewModel viewModel = mViewModel;

		// 0x3ff covers all ten bits. Each inner mask is one LiveData bit plus 0x100 and 0x200, so
		// a new view model or a full invalidation rereads everything. For example, a
		// firstNameError change alone gives 0x2: 0x2 & 0x302 is non-zero but 0x2 & 0x301 is 0, so
		// only firstNameError is read and only firstInputLayout's error is set.
		if ((dirtyFlags & 0x3ffL) != 0) {
			if ((dirtyFlags & 0x301L) != 0) {
				// read viewModel.firstName
				androidx.lifecycle.LiveData<java.lang.String> firstNameData = viewModel != null ? viewModel.firstName : null;
				// Registering under the same id as the onFieldChange case ties later updates back
				// to bit 0x1; with a null view model, null is passed here and the value stays
				// null.
				updateLiveDataRegistration(0, firstNameData);
				if (firstNameData != null) {
					viewModelFirstName = firstNameData.getValue();
				}
			}
			if ((dirtyFlags & 0x302L) != 0) {
				// read viewModel.firstNameError
				androidx.lifecycle.LiveData<app.ui.resource.Resource> firstNameErrorData = viewModel != null ? viewModel.firstNameError : null;
				updateLiveDataRegistration(1, firstNameErrorData);
				if (firstNameErrorData != null) {
					viewModelFirstNameError = firstNameErrorData.getValue();
				}
			}
			if ((dirtyFlags & 0x304L) != 0) {
				// read viewModel.lastNameError
				androidx.lifecycle.LiveData<app.ui.resource.Resource> lastNameErrorData = viewModel != null ? viewModel.lastNameError : null;
				updateLiveDataRegistration(2, lastNameErrorData);
				if (lastNameErrorData != null) {
					viewModelLastNameError = lastNameErrorData.getValue();
				}
			}
			if ((dirtyFlags & 0x308L) != 0) {
				// read viewModel.lastName
				androidx.lifecycle.LiveData<java.lang.String> lastNameData = viewModel != null ? viewModel.lastName : null;
				updateLiveDataRegistration(3, lastNameData);
				if (lastNameData != null) {
					viewModelLastName = lastNameData.getValue();
				}
			}
			if ((dirtyFlags & 0x310L) != 0) {
				// read viewModel.statusMessage
				androidx.lifecycle.LiveData<java.lang.String> statusMessageData = viewModel != null ? viewModel.statusMessage : null;
				updateLiveDataRegistration(4, statusMessageData);
				if (statusMessageData != null) {
					viewModelStatusMessage = statusMessageData.getValue();
				}
			}
			if ((dirtyFlags & 0x320L) != 0) {
				// read viewModel.submitEnabled
				androidx.lifecycle.LiveData<java.lang.Boolean> submitEnabledData = viewModel != null ? viewModel.submitEnabled : null;
				updateLiveDataRegistration(5, submitEnabledData);
				// safeUnbox turns the Boolean into the primitive the button needs; it receives
				// null when there is no LiveData.
				viewModelSubmitEnabledBooleanValue = safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
			}
			if ((dirtyFlags & 0x340L) != 0) {
				// read viewModel.phoneNumber
				androidx.lifecycle.LiveData<java.lang.String> phoneNumberData = viewModel != null ? viewModel.phoneNumber : null;
				updateLiveDataRegistration(6, phoneNumberData);
				if (phoneNumberData != null) {
					viewModelPhoneNumber = phoneNumberData.getValue();
				}
			}
			if ((dirtyFlags & 0x380L) != 0) {
				// read viewModel.phoneError
				androidx.lifecycle.LiveData<app.ui.resource.Resource> phoneErrorData = viewModel != null ? viewModel.phoneError : null;
				updateLiveDataRegistration(7, phoneErrorData);
				if (phoneErrorData != null) {
					viewModelPhoneError = phoneErrorData.getValue();
				}
			}
		}
		// Writes use the same masks as the reads, so a view is touched only when its value was
		// just read; otherwise the locals still hold their null or false defaults.
		if ((dirtyFlags & 0x320L) != 0) {
			this.actionButton.setEnabled(viewModelSubmitEnabledBooleanValue);
		}
		if ((dirtyFlags & 0x301L) != 0) {
			AlarmFlowProvider.setText(this.firstInput, viewModelFirstName);
		}
		// Only 0x200 triggers this, so the watchers are attached on invalidateAll passes and not
		// on value changes.
		if ((dirtyFlags & 0x200L) != 0) {
			AlarmFlowProvider.setTextWatcher(this.firstInput, this.titleClickCallback);
			AlarmFlowProvider.setTextWatcher(this.secondInput, this.subtitleClickCallback);
			AlarmFlowProvider.setTextWatcher(this.thirdInput, this.priceClickCallback);
		}
		if ((dirtyFlags & 0x308L) != 0) {
			AlarmFlowProvider.setText(this.secondInput, viewModelLastName);
		}
		if ((dirtyFlags & 0x340L) != 0) {
			AlarmFlowProvider.setText(this.thirdInput, viewModelPhoneNumber);
		}
		if ((dirtyFlags & 0x302L) != 0) {
			UiUtils.setErrorText(this.firstInputLayout, viewModelFirstNameError);
		}
		if ((dirtyFlags & 0x304L) != 0) {
			UiUtils.setErrorText(this.secondInputLayout, viewModelLastNameError);
		}
		if ((dirtyFlags & 0x380L) != 0) {
			UiUtils.setErrorText(this.thirdInputLayout, viewModelPhoneError);
		}
		if ((dirtyFlags & 0x310L) != 0) {
			// The same status message feeds both the label's visibility call and its text.
			UiUtils.setVisibleIfNotEmpty(this.secondLabel, viewModelStatusMessage);
			this.secondLabel.setText(viewModelStatusMessage);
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
			// Assigning instead of OR-ing loses nothing, because 0x200 alone already passes every
			// mask.
			mDirtyFlags = 0x200L;
		}
		requestRebind();
	}

	// dirty flag
	public long mDirtyFlags = -1L;
	/* flag mapping
		flag 0 (0x1L): viewModel.firstName
		flag 1 (0x2L): viewModel.firstNameError
		flag 2 (0x4L): viewModel.lastNameError
		flag 3 (0x8L): viewModel.lastName
		flag 4 (0x10L): viewModel.statusMessage
		flag 5 (0x20L): viewModel.submitEnabled
		flag 6 (0x40L): viewModel.phoneNumber
		flag 7 (0x80L): viewModel.phoneError
		flag 8 (0x100L): viewModel
		flag 9 (0x200L): null
	flag mapping end*/
}
