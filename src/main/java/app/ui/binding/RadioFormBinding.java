/*
 * Binds the personal-info form to a PersonalInfoViewModel. Seven observed values (gender,
 * first-name, last-name and birth-date errors, the first and last name, and the helper text) each
 * own one bit of mDirtyFlags, which onFieldChange sets through the matching handler. setViewModel
 * sets 0x80 and invalidateAll sets 0x100; both lie in every read mask, so either one makes the
 * next executeBindings read all seven values, but only 0x100 also binds the text listeners.
 * executeBindings takes and clears the flags under the lock, then re-reads, re-registers and
 * writes each flagged value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ui3.AlarmFlowProvider;
import com.brasario.components.ui.radiogroup.RadioGroupComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import session.ui.ComponentHolder;
import databinding.BaseDataBinding;
import callbacks.CheckedChangeHandler;
import app.profile.personalinfo.PersonalInfoViewModel;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

public final class RadioFormBinding extends RadioFormBaseBinding {

    /**
     * Maps the listed view ids to slots 9 to 12 of the 13-entry array from mapBindings; the
     * constructor reads the other slots by index.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363044, 9);
        viewIdMap.put(2131362754, 10);
        viewIdMap.put(2131362389, 11);
        viewIdMap.put(2131362064, 12);
    }

    /**
     * Listener bound to secondInput, which shows the first name, on a pass that has the 0x100 bit
     * set.
     */
    public final TaggedWrapper observer = new TaggedWrapper(1, this);
    /**
     * Listener bound to thirdInput, which shows the last name, on the same 0x100 pass.
     */
    public final CheckedChangeHandler textListener = new CheckedChangeHandler(24, this);
    /**
     * The -1 start value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final TextInputLayout firstNameInputLayout;
    public final TextInputLayout lastNameInputLayout;
    public final TextView helperText;

    public RadioFormBinding(View root) {
        this(root, BaseDataBinding.mapBindings(root, 13, null, viewIdMap));
    }

    private RadioFormBinding(View root, Object[] mapBindings) {
        super(null, root, (TextInputEditText) mapBindings[12], (TextInputLayout) mapBindings[7], (TextInputEditText) mapBindings[2],
                (TextView) mapBindings[6], (RadioGroupComponent) mapBindings[5], (TextInputEditText) mapBindings[4], (RadioButton) mapBindings[10],
                mapBindings[9] != null ? ComponentHolder.bind((View) mapBindings[9]) : null);

        this.firstInputLayout.setTag(null);
        this.secondInput.setTag(null);
        this.errorView.setTag(null);
        this.radioGroup.setTag(null);
        this.thirdInput.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // These three views are assigned only in this subclass, after super has stored the base
        // views.
        this.firstNameInputLayout = (TextInputLayout) mapBindings[1];
        this.firstNameInputLayout.setTag(null);
        this.lastNameInputLayout = (TextInputLayout) mapBindings[3];
        this.lastNameInputLayout.setTag(null);
        this.helperText = (TextView) mapBindings[8];
        this.helperText.setTag(null);
        this.setRootTag(root);
        // Starts with a full pass, so the first executeBindings reads all seven values and binds
        // both listeners.
        this.invalidateAll();
    }

    /**
     * Sets 0x2, which mask 0x182 reads as firstNameError (field 1). Change ids other than 0 return
     * false.
     */
    public final boolean onFirstNameErrorChanged(int i) {
        if (i != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Sets 0x20, which mask 0x1a0 reads as dateOfBirthError (field 5), shown as the error of
     * firstInputLayout. Only change id 0 counts.
     */
    public final boolean onBirthDateErrorChanged(int i) {
        if (i != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 32;
            return true;
        }
    }

    /**
     * Sets 0x8, which mask 0x188 reads as firstName (field 3). Only change id 0 counts.
     */
    public final boolean onFirstNameChanged(int i) {
        if (i != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 8;
            return true;
        }
    }

    /**
     * Sets 0x1, which mask 0x181 reads as genderError (field 0); that one value drives errorView's
     * text and visibility and the radio group's error state.
     */
    public final boolean onGenderErrorChanged(int i) {
        if (i != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Sets 0x4, which mask 0x184 reads as lastNameError (field 2). Only change id 0 counts.
     */
    public final boolean onLastNameErrorChanged(int i) {
        if (i != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 4;
            return true;
        }
    }

    /**
     * Sets 0x10, which mask 0x190 reads as helperText (field 4). Only change id 0 counts.
     */
    public final boolean onHelperTextChanged(int i) {
        if (i != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 16;
            return true;
        }
    }

    /** Sets 0x80: every field is read again from the new view model. */
    @Override
    public final void setViewModel(PersonalInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that lands in the middle of a
        // pass sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PersonalInfoViewModel viewModel = this.mViewModel;
        // Becomes true only when genderError is read and its value is non-null. It stays false on
        // a pass that skips field 0, but setError is skipped on that pass too.
        boolean hasRadioError = false;
        Resource radioError;
        Resource firstNameError;
        String firstName;
        String lastName;
        Resource lastNameError;
        Resource firstInputError;
        String helper;
        // If no bit in 0x1ff is set, nothing is read, and every apply step below also tests inside
        // 0x1ff, so the views stay as they are.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Example: after onFieldChange(2, 0, x) the flags are 0x4, only the 0x184 test passes,
            // and so lastNameError alone is read and only the error of lastNameInputLayout is
            // rewritten.
            if ((dirtyFlags & 0x181L) != 0L) {
                var radioErrorData = viewModel != null ? viewModel.genderError : null;
                // Registers the observed object under id 0, the id that onFieldChange routes to
                // onGenderErrorChanged; a null view model registers null.
                this.updateRegistration(0, radioErrorData);
                radioError = radioErrorData != null ? (Resource) radioErrorData.getValue() : null;
                if (radioError != null) {
                    hasRadioError = true;
                }
            } else {
                radioError = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                var firstNameErrorData = viewModel != null ? viewModel.firstNameError : null;
                this.updateRegistration(1, firstNameErrorData);
                firstNameError = firstNameErrorData != null ? (Resource) firstNameErrorData.getValue() : null;
            } else {
                firstNameError = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                var lastNameErrorData = viewModel != null ? viewModel.lastNameError : null;
                this.updateRegistration(2, lastNameErrorData);
                lastNameError = lastNameErrorData != null ? (Resource) lastNameErrorData.getValue() : null;
            } else {
                lastNameError = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                // Field 3 reads viewModel.first and field 6 reads viewModel.last, which become the
                // text of secondInput and thirdInput.
                var firstNameData = viewModel != null ? viewModel.first : null;
                this.updateRegistration(3, firstNameData);
                firstName = firstNameData != null ? (String) firstNameData.getValue() : null;
            } else {
                firstName = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                var helperTextData = viewModel != null ? viewModel.helperText : null;
                this.updateRegistration(4, helperTextData);
                helper = helperTextData != null ? (String) helperTextData.getValue() : null;
            } else {
                helper = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                var firstInputErrorData = viewModel != null ? viewModel.dateOfBirthError : null;
                this.updateRegistration(5, firstInputErrorData);
                firstInputError = firstInputErrorData != null ? (Resource) firstInputErrorData.getValue() : null;
            } else {
                firstInputError = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                var lastNameData = viewModel != null ? viewModel.last : null;
                this.updateRegistration(6, lastNameData);
                lastName = lastNameData != null ? (String) lastNameData.getValue() : null;
            } else {
                lastName = null;
            }
        } else {
            lastName = null;
            radioError = null;
            firstNameError = null;
            firstInputError = null;
            firstName = null;
            lastNameError = null;
            helper = null;
        }
        // Each apply step tests the same mask as its read, so a value left null because it was not
        // read never reaches a view.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            UiUtils.setErrorText(this.firstInputLayout, firstInputError);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            AlarmFlowProvider.setText(this.secondInput, firstName);
        }
        // In this code only invalidateAll sets 0x100, so setViewModel on its own rebinds the
        // values without attaching the listeners again.
        if ((0x100L & dirtyFlags) != 0L) {
            AlarmFlowProvider.bindListener(this.secondInput, this.observer);
            AlarmFlowProvider.bindListener(this.thirdInput, this.textListener);
        }
        // A null genderError is passed as it stands to both UiUtils calls and clears the group's
        // error state with false.
        if ((dirtyFlags & 0x181L) != 0L) {
            UiUtils.setText(this.errorView, radioError);
            UiUtils.bindVisibility(this.errorView, radioError);
            this.radioGroup.setError(hasRadioError);
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            AlarmFlowProvider.setText(this.thirdInput, lastName);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            UiUtils.setErrorText(this.firstNameInputLayout, firstNameError);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            UiUtils.setErrorText(this.lastNameInputLayout, lastNameError);
        }
        // The same helper string controls the view's visibility and its text; a null helper is
        // passed to setText as it stands.
        if ((dirtyFlags & 0x190L) != 0L) {
            UiUtils.bindVisibility(this.helperText, helper);
            this.helperText.setText(helper);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean webInfo = this.mDirtyFlags != 0;
            return webInfo;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x100;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean z = true;
        switch (i) {
            case 0:
                return onGenderErrorChanged(i2);
            case 1:
                return onFirstNameErrorChanged(i2);
            case 2:
                return onLastNameErrorChanged(i2);
            case 3:
                return onFirstNameChanged(i2);
            case 4:
                return onHelperTextChanged(i2);
            case 5:
                return onBirthDateErrorChanged(i2);
            case 6:
                // The last name field has no own handler; its dirty bit is set here.
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    break;
                } else {
                    return false;
                }
            default:
                return false;
        }
        return z;
    }

}
