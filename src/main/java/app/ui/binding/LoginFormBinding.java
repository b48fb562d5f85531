/*
 * Binds a registration form to the RegistrationViewModel held by the base class. Ten LiveData
 * fields each own a dirty bit from 1 to 512, and invalidateAll sets bit 2048 for a full pass.
 * onFieldChange turns a change from the LiveData registered in slot N into bit 1<<N.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * LiveData whose bits are set, and writes only the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.brasario.components.ui.passwordinput.PasswordInputComponent;
import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui2.UiUtils;
import app.ui3.AlarmFlowProvider;
import app.ui3.UiHelpers;
import databound.DataBindingBase;
import callbacks.CheckedChangeHandler;
import listeners.CheckedChangeListener;
import registration.RegistrationViewModel;
import app.ui.resource.AppResource;
import app.ui.resource.Resource;

public final class LoginFormBinding extends PasswordFormBindingBase {

	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(2131361991, 11);
		viewIds.put(2131363252, 12);
		viewIds.put(2131362245, 13);
		viewIds.put(2131363378, 14);
		viewIds.put(2131363417, 15);
		viewIds.put(2131363326, 16);
		viewIds.put(2131362958, 17);
		viewIds.put(2131363354, 18);
		viewIds.put(2131363125, 19);
	}

	/**
	 * These four listener objects are created once with the binding and attached only on a pass
	 * with bit 2048 set. The two AuctionDetailCallback instances differ only by the 0 or 1 passed
	 * with this.
	 */
	public final AuctionDetailCallback checkedListener = new AuctionDetailCallback(this, 0);
	public final ConfigHolder emailWatcher = new ConfigHolder(2, this);
	public final CheckedChangeHandler passwordWatcher = new CheckedChangeHandler(25, this);
	public final AuctionDetailCallback termsClickListener = new AuctionDetailCallback(this, 1);
	/**
	 * All bits are set, so bindings count as pending until the first pass. The constructor's
	 * invalidateAll then narrows this to 2048.
	 */
	public long dirtyFlags = -1L;

	public LoginFormBinding(View view) {
		this(view, DataBindingBase.mapBindings(view, 20, null, viewIds));
	}

	private LoginFormBinding(View view, Object[] objs) {
		super(null, view, (Button) objs[9],
				(MaterialCheckBox) objs[8],
				(TextInputEditText) objs[2],
				(TextInputEditText) objs[7],
				(TextInputEditText) objs[4],
				(TextInputLayout) objs[1],
				(TextInputLayout) objs[6],
				(TextInputLayout) objs[3],
				(TextView) objs[18],
				(TextView) objs[5],
				(TextView) objs[10],
				(PasswordInputComponent) objs[15]);
		// Typed lookups of laid-out views that the base class does not keep
		AppBarLayout appBar = (AppBarLayout) objs[11];
		NestedScrollView scrollView = (NestedScrollView) objs[13];
		Space topSpace = (Space) objs[17];
		Space bottomSpace = (Space) objs[19];
		HammerLogoToolbar toolbar = (HammerLogoToolbar) objs[12];
		TextView headerView = (TextView) objs[16];
		TextView titleView = (TextView) objs[14];
		this.submitButton.setTag(null);
		this.termsCheckBox.setTag(null);
		this.emailInput.setTag(null);
		this.phoneInput.setTag(null);
		this.nameInput.setTag(null);
		this.emailLayout.setTag(null);
		this.phoneLayout.setTag(null);
		this.nameLayout.setTag(null);
		((CoordinatorLayout) objs[0]).setTag(null);
		this.subtitleView.setTag(null);
		this.errorView.setTag(null);
		this.setRootTag(view);
		// invalidateAll runs last: it sets bit 2048 and requests the rebind, whose executeBindings
		// uses the view fields the base constructor assigned above.
		this.invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2048L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int index, int value, Object obj) {
		// Each case checks the observable's type before marking its field dirty
		switch (index) {
			// Case N matches the slot passed to updateRegistration in executeBindings. So case 0
			// (firstName) sets bit 1, case 9 (errors) sets bit 512, and an index outside 0 to 9 is
			// ignored.
			case 0: {
				LiveData data = (LiveData) obj;
				return this.onBit1Changed(value);
			}
			case 1: {
				LiveData data = (LiveData) obj;
				return this.onBit2Changed(value);
			}
			case 2: {
				LiveData data = (LiveData) obj;
				return this.onBit4Changed(value);
			}
			case 3: {
				LiveData data = (LiveData) obj;
				return this.onBit8Changed(value);
			}
			case 4: {
				LiveData data = (LiveData) obj;
				return this.onBit16Changed(value);
			}
			case 5: {
				LiveData data = (LiveData) obj;
				return this.onBit32Changed(value);
			}
			case 6: {
				LiveData data = (LiveData) obj;
				return this.onBit64Changed(value);
			}
			case 7: {
				LiveData data = (LiveData) obj;
				return this.onBit128Changed(value);
			}
			case 8: {
				LiveData data = (LiveData) obj;
				return this.onBit256Changed(value);
			}
			// Bit 512 is set inline instead of through a helper, under the same rule that only
			// value 0 marks it dirty.
			case 9: {
				LiveData data = (LiveData) obj;
				if (value != 0) return false;
				synchronized (this) {
					this.dirtyFlags |= 512L;
				}
				return true;
			}
			default:
				return false;
		}
	}

	/**
	 * Each onBitNChanged helper sets one bit and returns true only when value is 0. Any other
	 * value leaves dirtyFlags untouched and reports the change as not handled.
	 */
	public final boolean onBit1Changed(int value) {
		if (value != 0) return false;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		return true;
	}

	public final boolean onBit2Changed(int value) {
		if (value != 0) return false;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		return true;
	}

	public final boolean onBit4Changed(int value) {
		if (value != 0) return false;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		return true;
	}

	public final boolean onBit8Changed(int value) {
		if (value != 0) return false;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		return true;
	}

	public final boolean onBit16Changed(int value) {
		if (value != 0) return false;
		synchronized (this) {
			this.dirtyFlags |= 16L;
		}
		return true;
	}

	public final boolean onBit32Changed(int value) {
		if (value != 0) return false;
		synchronized (this) {
			this.dirtyFlags |= 32L;
		}
		return true;
	}

	public final boolean onBit64Changed(int value) {
		if (value != 0) return false;
		synchronized (this) {
			this.dirtyFlags |= 64L;
		}
		return true;
	}

	public final boolean onBit128Changed(int value) {
		if (value != 0) return false;
		synchronized (this) {
			this.dirtyFlags |= 128L;
		}
		return true;
	}

	public final boolean onBit256Changed(int value) {
		if (value != 0) return false;
		synchronized (this) {
			this.dirtyFlags |= 256L;
		}
		return true;
	}

	@Override
	public final void executeBindings() {
		// Copying and clearing under the lock means a change arriving during this pass sets a
		// fresh bit for the next pass instead of being lost.
		long l = 0;
		synchronized (this) {
			l = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// These locals keep their null or false defaults when their block is skipped. That is why
		// every view write below is gated by the same mask as its read.
		boolean marketing = false;
		boolean enabled = false;
		String email = null;
		String phone = null;
		String name = null;
		AppResource emailErr = null;
		AppResource title = null;
		AppResource body = null;
		Resource phoneErr = null;
		AppResource nameErr = null;
		// With a null viewModel every read passes null to updateRegistration and leaves the
		// defaults. enabled then becomes true, and the text and error setters receive null.
		RegistrationViewModel vm = this.viewModel;

		// 4095 covers every bit from 1 to 2048, so a pass with no bit set reads nothing.
		if ((4095 & l) != 0) {
			// Every read mask is 2048|1024 plus that field's bit. For example, after only
			// onBit2Changed, l is 2: 3074&2 is nonzero, so marketingConsent is re-read, while
			// 3073&2 is 0 and firstName is skipped.
			if ((3073 & l) != 0) {
				LiveData ld1 = vm != null ? vm.firstName : null;
				// Registering again on each read ties slot 0 to whichever firstName LiveData the
				// view model holds now.
				this.updateRegistration(0, ld1);
				if (ld1 != null) email = (String) ld1.getValue();
			}
			if ((3074 & l) != 0) {
				LiveData ld2 = vm != null ? vm.marketingConsent : null;
				this.updateRegistration(1, ld2);
				marketing = DataBindingBase.safeUnbox(ld2 != null ? (Boolean) ld2.getValue() : null);
			}
			if ((3076 & l) != 0) {
				LiveData ld3 = vm != null ? vm.lastNameError : null;
				this.updateRegistration(2, ld3);
				if (ld3 != null) body = (AppResource) ld3.getValue();
			}
			if ((3080 & l) != 0) {
				LiveData ld4 = vm != null ? vm.title : null;
				this.updateRegistration(3, ld4);
				if (ld4 != null) title = (AppResource) ld4.getValue();
			}
			if ((3088 & l) != 0) {
				LiveData ld5 = vm != null ? vm.lastName : null;
				this.updateRegistration(4, ld5);
				if (ld5 != null) phone = (String) ld5.getValue();
			}
			if ((3104 & l) != 0) {
				LiveData ld6 = vm != null ? vm.firstNameError : null;
				this.updateRegistration(5, ld6);
				if (ld6 != null) emailErr = (AppResource) ld6.getValue();
			}
			if ((3136 & l) != 0) {
				LiveData ld7 = vm != null ? vm.phoneNumberError : null;
				this.updateRegistration(6, ld7);
				if (ld7 != null) phoneErr = (Resource) ld7.getValue();
			}
			if ((3200 & l) != 0) {
				LiveData ld8 = vm != null ? vm.phoneNumber : null;
				this.updateRegistration(7, ld8);
				if (ld8 != null) name = (String) ld8.getValue();
			}
			if ((3328 & l) != 0) {
				LiveData ld9 = vm != null ? vm.subtitle : null;
				this.updateRegistration(8, ld9);
				if (ld9 != null) nameErr = (AppResource) ld9.getValue();
			}
			if ((3584 & l) != 0) {
				LiveData ld10 = vm != null ? vm.errors : null;
				this.updateRegistration(9, ld10);
				// The view model's errors holds the one field error that the form shows: submitting is
				// open while it holds none.
				enabled = ld10 == null || ld10.getValue() == null;
			}
		}

		// With bit 512 clear, enabled keeps its false default, so this write is skipped and the
		// button keeps its last state.
		if ((3584 & l) != 0) {
			this.submitButton.setEnabled(enabled);
		}
		if ((3074 & l) != 0) {
			UiHelpers.setCheckedIfChanged(this.termsCheckBox, marketing);
		}
		// Only a pass with bit 2048 set attaches listeners, so passes driven by field changes do
		// not re-wrap checkedListener in a new CheckedChangeListener.
		if ((2048 & l) != 0) {
			this.termsCheckBox.setOnCheckedChangeListener(this.checkedListener == null
					? null : new CheckedChangeListener(this.checkedListener));
			AlarmFlowProvider.attachListener(this.emailInput, this.emailWatcher);
			AlarmFlowProvider.attachListener(this.phoneInput, this.passwordWatcher);
			AlarmFlowProvider.attachListener(this.nameInput, this.termsClickListener);
		}
		// The local names do not follow their sources. email holds firstName for emailInput, name
		// holds phoneNumber for phoneInput, and phone holds lastName for nameInput.
		if ((3073 & l) != 0) {
			AlarmFlowProvider.setTextValue(this.emailInput, email);
		}
		if ((3200 & l) != 0) {
			AlarmFlowProvider.setTextValue(this.phoneInput, name);
		}
		if ((3088 & l) != 0) {
			AlarmFlowProvider.setTextValue(this.nameInput, phone);
		}
		// The error layouts follow the same split: emailErr comes from firstNameError, phoneErr
		// from phoneNumberError and body from lastNameError.
		if ((3104 & l) != 0) {
			UiUtils.setErrorText(this.emailLayout, emailErr);
		}
		if ((3136 & l) != 0) {
			UiUtils.setErrorText(this.phoneLayout, phoneErr);
		}
		if ((3076 & l) != 0) {
			UiUtils.setErrorText(this.nameLayout, body);
		}
		// title carries the view model's title to subtitleView, and nameErr carries subtitle to
		// errorView.
		if ((3080 & l) != 0) {
			UiUtils.setFormattedText(this.subtitleView, title);
		}
		if ((3328 & l) != 0) {
			UiUtils.setFormattedText(this.errorView, nameErr);
		}
	}
}
