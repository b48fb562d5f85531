/*
 * Binds a RegistrationViewModel's two text values and two Resource values to two text inputs and
 * two input layouts, and attaches one text-change listener to each input. Observers call
 * onFieldChange with a field index from 0 to 3, which sets one dirty bit. executeBindings
 * snapshots and clears the bits under the lock, reads only the LiveData whose bit is set,
 * re-registers it with observeField, and then writes to the views. The private constructor maps
 * nine view slots and ends with invalidateAll, so the first pass reads every value and attaches
 * the listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.handlers.MultiTypeHandler;
import app.messaging.TaggedHolder;
import app.ui.resource.Resource;
import app.ui2.UiUtils;
import app.ui3.AlarmFlowProvider;
import binding.ViewBinding;
import contactinfo.RegistrationViewModel;
import session.ui.ComponentHolder;

/**
 * Binds RegistrationViewModel's e-mail address and phone number (firstValue and secondValue: its
 * emailInput and phoneInput) and their errors (firstError, secondError: canSubmit and phoneError)
 * to two text inputs and their layouts. Dirty bits: 0x1 secondValue, 0x2 firstValue, 0x4 secondError, 0x8
 * firstError, 0x20 full rebind. Bit 0x10 is in every value mask but no method here sets it.
 */
public final class FormFieldsBinding extends TextInputFormBinding {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Created once with this binding and reused; executeBindings attaches it to emailInput on each
     * full rebind.
     */
    public final MultiTypeHandler firstInputListener = new MultiTypeHandler(29, this);
    /**
     * Attached to passwordInput on a full rebind, alongside firstInputListener.
     */
    public final TaggedHolder secondInputListener = new TaggedHolder(29, this);
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to the
     * full-rebind bit 0x20.
     */
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 1 here rather than from the parent; it shows the error read from
     * getCanSubmit.
     */
    public final TextInputLayout firstInputLayout;

    static {
        // Slots 5 to 8 are found by view id; slots 0 to 4 are not in this map.
        viewsWithIds.put(2131363043, 5);
        viewsWithIds.put(2131363046, 6);
        viewsWithIds.put(2131363354, 7);
        viewsWithIds.put(2131363125, 8);
    }

    public FormFieldsBinding(View view) {
        this(view, ViewBinding.mapBindings(view, 9, null, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the parent constructor
    private FormFieldsBinding(View view, Object[] bindings) {
        // Slots 5 and 6 are optional: a missing view yields a null ComponentHolder instead of a
        // bind call on null.
        super(null, view, (TextInputEditText) bindings[2], (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                bindings[5] != null ? ComponentHolder.bind((View) bindings[5]) : null,
                bindings[6] != null ? ComponentHolder.bind((View) bindings[6]) : null,
                (TextView) bindings[7]);
        emailInput.setTag(null);
        passwordInput.setTag(null);
        confirmLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        firstInputLayout = (TextInputLayout) bindings[1];
        firstInputLayout.setTag(null);
        setRootTag(view);
        // Runs last, so any rebind it triggers sees firstInputLayout and the root tag already set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        String string;
        String str;
        Resource resource;
        // Snapshot and clear under the lock, so a change flagged while this pass runs keeps its
        // bit for the next pass.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegistrationViewModel viewModel = this.viewModel;
        Resource resource2 = null;
        // If none of these six bits is set, the values are nulled and every view write below is
        // skipped, because each later mask lies inside 0x3f.
        if ((0x3fL & l) != 0L) {
            // Passes on bit 0x1 or on a full rebind; for example, l = 0x20 after invalidateAll
            // makes all four reads run.
            if ((l & 0x31L) != 0L) {
                androidx.lifecycle.MutableLiveData observableValue = null;
                if (viewModel != null) {
                    observableValue = viewModel.getPhoneInput();
                }
                // observeField runs before the null check, so slot 0 is re-registered with
                // whatever getPhoneInput returned, null included.
                observeField(0, observableValue);
                if (observableValue != null) {
                    str = (String) observableValue.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // Bit 0x2 selects the email value, which fills emailInput below.
            if ((l & 0x32L) != 0L) {
                androidx.lifecycle.MutableLiveData observableValue2 = null;
                if (viewModel != null) {
                    observableValue2 = viewModel.getEmailInput();
                }
                observeField(1, observableValue2);
                if (observableValue2 != null) {
                    string = (String) observableValue2.getValue();
                } else {
                    string = null;
                }
            } else {
                string = null;
            }
            // Bit 0x4 selects phoneError, which is shown as the error of confirmLayout.
            if ((l & 0x34L) != 0L) {
                androidx.lifecycle.LiveData observableResource = null;
                if (viewModel != null) {
                    observableResource = viewModel.getPhoneError();
                }
                observeField(2, observableResource);
                if (observableResource != null) {
                    resource = (Resource) observableResource.getValue();
                } else {
                    resource = null;
                }
            } else {
                resource = null;
            }
            // Bit 0x8, set directly in onFieldChange case 3, selects getCanSubmit; resource2 keeps
            // its null start when this test fails.
            if ((l & 0x38L) != 0L) {
                androidx.lifecycle.LiveData observableResource2 = null;
                if (viewModel != null) {
                    observableResource2 = viewModel.getCanSubmit();
                }
                observeField(3, observableResource2);
                if (observableResource2 != null) {
                    resource2 = (Resource) observableResource2.getValue();
                }
            }
        } else {
            // Reached only when no bit of 0x3f is set, in which case nothing below writes to a
            // view.
            resource2 = null;
            str = null;
            string = null;
            resource = null;
        }
        // Text is written only for bits that changed, so an error-only change (l = 0x4) leaves the
        // text of both inputs untouched.
        if ((l & 0x32L) != 0L) {
            AlarmFlowProvider.setTextValue(this.emailInput, string);
        }
        // Listeners are attached only on a full rebind, not on each value change.
        if ((l & 0x20L) != 0L) {
            AlarmFlowProvider.bindListener(this.emailInput, this.firstInputListener);
            AlarmFlowProvider.bindListener(this.passwordInput, this.secondInputListener);
        }
        // The phoneInput value is written into passwordInput, the second edit text passed to the
        // parent.
        if ((l & 0x31L) != 0L) {
            AlarmFlowProvider.setTextValue(this.passwordInput, str);
        }
        if ((l & 0x34L) != 0L) {
            UiUtils.setErrorText(this.confirmLayout, resource);
        }
        // The canSubmit Resource is shown through UiUtils.setErrorText on firstInputLayout.
        if ((l & 0x38L) != 0L) {
            UiUtils.setErrorText(this.firstInputLayout, resource2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them: pending bits are dropped, since 0x20 alone
            // re-reads every value.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Field index matches the observeField slots in executeBindings: 0 phoneInput, 1
        // emailInput, 2 phoneError, 3 canSubmit.
        switch (i) {
            case 0 :
                return onTitleChanged(i1);
            case 1 :
                return onLoadingChanged(i1);
            case 2 :
                return onErrorChanged(i1);
            case 3 :
                // Only change id 0 counts; any other id returns false and leaves the flags
                // unchanged, as in the three helpers below.
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default :
                return false;
        }
    }

    /**
     * Sets bit 0x1, the getPhoneInput bit, for change id 0.
     */
    public final boolean onTitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Sets bit 0x2, so the next pass re-reads getEmailInput.
     */
    public final boolean onLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Sets bit 0x4, so the next pass re-reads getPhoneError.
     */
    public final boolean onErrorChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }
}
