/*
 * Binds a password form screen to a PasswordViewModel. Six observed values (password input, error
 * event, email error, input colour, validity and password error) are written to the input field,
 * its layout, clearButton and two text views. A change to an observed value arrives through
 * onFieldChange, which sets one bit in mDirtyFlags, and invalidateAll sets the 0x80 bit for a full
 * pass. executeBindings then takes and clears the flags, re-reads and re-registers each flagged
 * value, and writes it to its view. Every read and write of the flags happens under the binding's
 * own lock.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.ui3.AlarmFlowProvider;
import androidx.core.content.ContextCompat;
import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import databinding.BaseDataBinding;
import app.login.PasswordViewModel;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

public final class FormScreenBinding extends FragmentPasswordBinding {

    /**
     * Maps each listed view id to a slot in the 15-entry array that mapBindings fills; these ids
     * fill slots 6 to 14.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361991, 6);
        viewIdMap.put(2131363252, 7);
        viewIdMap.put(2131362245, 8);
        viewIdMap.put(2131362689, 9);
        viewIdMap.put(2131363370, 10);
        viewIdMap.put(2131362312, 11);
        viewIdMap.put(2131363322, 12);
        viewIdMap.put(2131362109, 13);
        viewIdMap.put(2131362107, 14);
    }

    /**
     * Listener handed to AlarmFlowProvider.bindListener for inputField, but only on a pass that
     * has the 0x80 bit set.
     */
    public final FormInputListener observer = new FormInputListener(1, this);
    /**
     * The -1 start value is replaced by 128 when the constructor calls invalidateAll, because
     * field initializers run before the constructor body.
     */
    public long mDirtyFlags = -1L;

    public FormScreenBinding(final View view) {
        this(view, BaseDataBinding.mapBindings(view, 15, null, viewIdMap));
    }

    private FormScreenBinding(final View view, final Object[] objectArr) {
        super(null, view, (Button) objectArr[14], (Button) objectArr[13], (Button) objectArr[5], (TextInputEditText) objectArr[4],
                (TextInputLayout) objectArr[3], (TextView) objectArr[2], (TextView) objectArr[1]);
        final AppBarLayout appBarLayout = (AppBarLayout) objectArr[6];
        final Button firstButton = (Button) objectArr[14];
        final Button secondButton = (Button) objectArr[13];
        final Button submitButton = (Button) objectArr[5];
        final NestedScrollView scrollView = (NestedScrollView) objectArr[8];
        final ImageView iconView = (ImageView) objectArr[11];
        final TextInputEditText input = (TextInputEditText) objectArr[4];
        final TextInputLayout inputLayout = (TextInputLayout) objectArr[3];
        final ImageView closeView = (ImageView) objectArr[9];
        final HammerLogoToolbar toolbar = (HammerLogoToolbar) objectArr[7];
        final TextView subtitleView = (TextView) objectArr[2];
        final TextView bodyView = (TextView) objectArr[12];
        final TextView headerView = (TextView) objectArr[10];
        // Clears the tag of each bound view and of the root layout before setRootTag runs on the
        // root.
        this.clearButton.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        ((CoordinatorLayout) objectArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);

        this.setRootTag(view);
        // Starts with a full pass, so the first executeBindings reads every value and binds the
        // input listener.
        this.invalidateAll();
    }

    /**
     * Sets 0x2, which mask 0xc2 reads as errorEvent (field 1). Any change id other than 0 returns
     * false and leaves the flags unchanged.
     */
    public final boolean onButtonLabelChanged(final int vInt) {
        if (vInt == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8, which mask 0xc8 reads as inputColor (field 3). Only change id 0 counts.
     */
    public final boolean onColorChanged(final int vInt) {
        if (vInt == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10, which mask 0xd0 reads as isValid (field 4), the value that drives whether
     * clearButton is enabled. Only change id 0 counts.
     */
    public final boolean onEnabledChanged(final int vInt) {
        if (vInt == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which mask 0xc4 reads as emailError (field 2), shown on messageView. Only change
     * id 0 counts.
     */
    public final boolean onInputChanged(final int vInt) {
        if (vInt == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1, which mask 0xc1 reads as passwordInput (field 0), written into inputField. Only
     * change id 0 counts.
     */
    public final boolean onTitleChanged(final int vInt) {
        if (vInt == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PasswordViewModel viewModel = this.viewModel;
        Resource errorEvent;
        Resource passwordError;
        Integer color;
        String passwordInput;
        Resource emailError;
        boolean isValid;
        // When no bit in the low byte is set, nothing is read, and every apply step below tests a
        // mask inside 0xff, so none of them runs either.
        if ((0xffL & dirtyFlags) != 0L) {
            // Each read mask joins the value's own bit with 0x40 and 0x80; invalidateAll sets
            // 0x80, so a full pass reads every value. Example: after onFieldChange(4, 0, x) the
            // flags are 0x10, only the 0xd0 test passes, and only isValid is read.
            if ((dirtyFlags & 0xc1L) != 0L) {
                var passwordInputData = viewModel != null ? viewModel.passwordInput : null;
                // Registers the observed object under id 0, the id that onFieldChange routes to
                // onTitleChanged; with a null view model it registers null.
                this.updateRegistration(0, passwordInputData);
                passwordInput = passwordInputData != null ? (String) passwordInputData.getValue() : null;
            } else {
                passwordInput = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                var errorEventData = viewModel != null ? viewModel.errorEvent : null;
                this.updateRegistration(1, errorEventData);
                errorEvent = errorEventData != null ? (Resource) errorEventData.getValue() : null;
            } else {
                errorEvent = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                var emailErrorData = viewModel != null ? viewModel.emailError : null;
                this.updateRegistration(2, emailErrorData);
                emailError = emailErrorData != null ? (Resource) emailErrorData.getValue() : null;
            } else {
                emailError = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                var inputColorData = viewModel != null ? viewModel.inputColor : null;
                this.updateRegistration(3, inputColorData);
                color = inputColorData != null ? (Integer) inputColorData.getValue() : null;
            } else {
                color = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                var isValidData = viewModel != null ? viewModel.isValid : null;
                this.updateRegistration(4, isValidData);
                isValid = BaseDataBinding.safeUnbox(isValidData != null ? (Boolean) isValidData.getValue() : null);
            } else {
                isValid = false;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                var passwordErrorData = viewModel != null ? viewModel.passwordError : null;
                this.updateRegistration(5, passwordErrorData);
                passwordError = passwordErrorData != null ? (Resource) passwordErrorData.getValue() : null;
            } else {
                passwordError = null;
            }
        } else {
            passwordError = null;
            emailError = null;
            errorEvent = null;
            isValid = false;
            passwordInput = null;
            color = null;
        }

        // Each apply step tests the same mask as its read, so a value left null because it was not
        // read never reaches a view.
        if ((0xd0L & dirtyFlags) != 0L) {
            this.clearButton.setEnabled(isValid);
        }

        if ((dirtyFlags & 0xc1L) != 0L) {
            AlarmFlowProvider.setText(this.inputField, passwordInput);
        }

        // Only a pass with 0x80 set binds the listener, so it is attached once per invalidateAll
        // rather than on every value change.
        if ((0x80L & dirtyFlags) != 0L) {
            AlarmFlowProvider.bindListener(this.inputField, this.observer);
        }

        // color holds a colour resource id that ContextCompat.getColor resolves; when it is null,
        // the stroke and hint colours keep their earlier values.
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextInputLayout layout = this.inputLayout;
            if (color != null) {
                layout.setBoxStrokeColor(ContextCompat.getColor(layout.getContext(), color.intValue()));
            }
            TextInputLayout layout1 = this.inputLayout;
            if (color != null) {
                layout1.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(layout1.getContext(), color.intValue())));
            }
        }

        // Passes errorEvent unchanged, null included, to UiUtils.setErrorText for the input
        // layout.
        if ((dirtyFlags & 0xc2L) != 0L) {
            UiUtils.setErrorText(this.inputLayout, errorEvent);
        }

        // passwordError is written to titleView and emailError to messageView, both through
        // UiUtils.setTextFrom.
        if ((0xe0L & dirtyFlags) != 0L) {
            UiUtils.setTextFrom(this.titleView, passwordError);
        }

        if ((dirtyFlags & 0xc4L) != 0L) {
            UiUtils.setTextFrom(this.messageView, emailError);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean z = true;
        switch (i) {
            case 0:
                return onTitleChanged(i2);
            case 1:
                return onButtonLabelChanged(i2);
            case 2:
                return onInputChanged(i2);
            case 3:
                return onColorChanged(i2);
            case 4:
                return onEnabledChanged(i2);
            case 5:
                // The password error field has no own handler; its dirty bit is set here.
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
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
