/*
 * Data binding for a form row made of a text input, its input layout and four text views, driven
 * by an ExpandableFormViewModel held in state. Each of ten observable fields of that state owns
 * one bit of _dirtyFlags. onFieldChange and the per-slot handlers set those bits, and
 * executeBindings snapshots and clears them, re-registers only the dirty observables, reads their
 * values and pushes them into the views. Bit 2048, set by invalidateAll, is in every mask and is
 * the only trigger for attaching the text watcher. Bit 1024 is also in every field mask, so it
 * refreshes all fields like 2048 but without the watcher.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui3.AlarmFlowProvider;
import base.ViewBinding;
import app.ui.binding.ExpandableFormViewModel;
import app.handlers.MultiTypeHandler;
import app.ui.resource.AppResource;
import app.ui2.UiUtils;

/**
 * Views come from seven mapped view slots, and the listener is attached to the edit text as its
 * text watcher on a full rebind.
 */
public final class FormFieldBinding extends ViewBinding {
    /**
     * Read once per executeBindings pass; when null, every observable slot is re-registered with
     * null and every view setter receives null.
     */
    public ExpandableFormViewModel state;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView title;
    public final AppCompatTextView heading;
    public final AppCompatTextView subtext;
    public final AppCompatTextView captionText;
    public final MultiTypeHandler listener = new MultiTypeHandler(7, this);
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64, 128, 256 and 512 belong to observable slots 0 to 9 in that
     * order, and 2048 means a full rebind. Always read and written under this object's monitor.
     */
    public long _dirtyFlags;

    public FormFieldBinding(View root) {
        this(root, mapBindings(root, 7, null, null));
    }

    private FormFieldBinding(View root, Object[] objects) {
        super(10, root, null);
        // -1 sets every bit, so the binding reports pending work until invalidateAll below
        // replaces the value with 2048.
        this._dirtyFlags = -1L;
        // Slot indices follow the mapBindings order: 0 is the root LinearLayoutCompat, 1 the input
        // layout, 2 the edit text, and 3 to 6 the text views.
        this.editText = (TextInputEditText)objects[2];
        this.editText.setTag((Object)null);
        this.inputLayout = (TextInputLayout)objects[1];
        this.inputLayout.setTag((Object)null);
        ((LinearLayoutCompat)objects[0]).setTag((Object)null);
        this.title = (AppCompatTextView)objects[3];
        this.title.setTag((Object)null);
        this.heading = (AppCompatTextView)objects[5];
        this.heading.setTag((Object)null);
        this.subtext = (AppCompatTextView)objects[6];
        this.subtext.setTag((Object)null);
        this.captionText = (AppCompatTextView)objects[4];
        this.captionText.setTag((Object)null);
        this.setRootTag(root);
        // Requests the first full rebind; without it the views stay unfilled and no observable is
        // registered until something else marks a bit.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this._dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier partial bits are dropped; since 2048 is in every
            // mask, the next pass refreshes all views and reattaches the text watcher.
            this._dirtyFlags = 2048L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch(localFieldId) {
            case 0: {
                LiveData liveData = (LiveData)object;
                return this.onNameStateChanged(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData)object;
                return this.onEmailStateChanged(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData)object;
                return this.onConfirmStateChanged(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData)object;
                return this.onPasswordStateChanged(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData)object;
                return this.onProgressStateChanged(fieldId);
            }
            case 5: {
                a0_2 liveData = (a0_2)object;
                return this.onViewModelChanged(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData)object;
                return this.onPhoneStateChanged(fieldId);
            }
            case 7: {
                LiveData liveData = (LiveData)object;
                return this.onTermsStateChanged(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData)object;
                return this.onErrorStateChanged(fieldId);
            }
            // Slot 9 is handled inline under the same rule as the handlers below and marks bit
            // 512.
            case 9: {
                LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this._dirtyFlags |= 512L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Pattern shared by every handler below: only fieldId 0 sets the slot's bit, under the lock.
     * Slot 0 maps to bit 1.
     */
    public final boolean onNameStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 1, bit 2.
     */
    public final boolean onEmailStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 5, bit 32, the a0_2 holding the edit text's String.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onConfirmStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onPasswordStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onTermsStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onProgressStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onErrorStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onPhoneStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        AppResource errorValue = null;
        Integer colorValue = null;
        Integer titleColorValue = null;
        Integer subtitleColorValue = null;
        String textValue = null;
        Integer iconValue = null;
        Integer subtextColorValue = null;
        Integer headingColorValue = null;
        Integer subtitleValue = null;
        Integer visibilityValue = null;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            _dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0L;
        }

        ExpandableFormViewModel state = this.state;
        // 4095 covers every bit from 1 to 2048. Each field mask below is its slot bit plus 1024
        // and 2048. For example, an email change sets 2, which only 3074 matches, so only slot 1
        // is re-read and only the title colour is reapplied.
        if ((4095L & _dirtyFlags) != 0L) {
            if ((3073L & _dirtyFlags) != 0L) {
                Z_2 error = state != null ? (Z_2)state.nameState : null;
                // Re-registering on each dirty pass points the slot at the current state's
                // observable, or at nothing when state is null, so later changes arrive in
                // onFieldChange under this slot.
                this.updateRegistration(0, error);
                if (error != null) {
                    // d() supplies the current value; when the observable is absent the value
                    // stays null and null reaches the setters below.
                    errorValue = (AppResource)error.d();
                }
            }

            if ((3074L & _dirtyFlags) != 0L) {
                Z_2 email = state != null ? (Z_2)state.emailState : null;
                this.updateRegistration(1, email);
                if (email != null) {
                    titleColorValue = (Integer)email.d();
                }
            }

            if ((3076L & _dirtyFlags) != 0L) {
                Z_2 color = state != null ? (Z_2)state.confirmState : null;
                this.updateRegistration(2, color);
                if (color != null) {
                    colorValue = (Integer)color.d();
                }
            }

            if ((3080L & _dirtyFlags) != 0L) {
                Z_2 subtitleColor = state != null ? (Z_2)state.passwordState : null;
                this.updateRegistration(3, subtitleColor);
                if (subtitleColor != null) {
                    subtitleColorValue = (Integer)subtitleColor.d();
                }
            }

            if ((3088L & _dirtyFlags) != 0L) {
                Z_2 subtextColor = state != null ? (Z_2)state.progressState : null;
                this.updateRegistration(4, subtextColor);
                if (subtextColor != null) {
                    subtextColorValue = (Integer)subtextColor.d();
                }
            }

            if ((3104L & _dirtyFlags) != 0L) {
                a0_2 text = state != null ? (a0_2)state.viewModel : null;
                this.updateRegistration(5, text);
                if (text != null) {
                    textValue = (String)text.d();
                }
            }

            if ((3136L & _dirtyFlags) != 0L) {
                Z_2 icon = state != null ? (Z_2)state.phoneState : null;
                this.updateRegistration(6, icon);
                if (icon != null) {
                    iconValue = (Integer)icon.d();
                }
            }

            if ((3200L & _dirtyFlags) != 0L) {
                Z_2 headingColor = state != null ? (Z_2)state.termsState : null;
                this.updateRegistration(7, headingColor);
                if (headingColor != null) {
                    headingColorValue = (Integer)headingColor.d();
                }
            }

            if ((3328L & _dirtyFlags) != 0L) {
                Z_2 subtitle = state != null ? (Z_2)state.errorState : null;
                this.updateRegistration(8, subtitle);
                if (subtitle != null) {
                    subtitleValue = (Integer)subtitle.d();
                }
            }

            if ((3584L & _dirtyFlags) != 0L) {
                Z_2 visibility = state != null ? (Z_2)state.visibilityState : null;
                this.updateRegistration(9, visibility);
                if (visibility != null) {
                    visibilityValue = (Integer)visibility.d();
                }
            }
        }

        if ((3104L & _dirtyFlags) != 0L) {
            // Runs only when slot 5 or a full rebind is pending.
            AlarmFlowProvider.setTextIfChanged(this.editText, textValue);
        }

        if ((_dirtyFlags & 2048L) != 0L) {
            // Tied to bit 2048 alone, so field updates never attach the watcher again; it is set
            // on the first pass after construction and after each invalidateAll.
            AlarmFlowProvider.setTextWatcher(this.editText, this.listener);
        }

        if ((_dirtyFlags & 3073L) != 0L) {
            // The single slot 0 AppResource drives both the input layout's error text and the
            // visibility of all four text views.
            UiUtils.setErrorText(this.inputLayout, errorValue);
            UiUtils.setVisibleIfNotEmpty(this.title, errorValue);
            UiUtils.setVisibleIfNotEmpty(this.heading, errorValue);
            UiUtils.setVisibleIfNotEmpty(this.subtext, errorValue);
            UiUtils.setVisibleIfNotEmpty(this.captionText, errorValue);
        }

        if ((_dirtyFlags & 3080L) != 0L) {
            // Each text view takes a start icon from one slot and a text colour from another:
            // title from slots 3 and 1, heading from 4 and 7, subtext from 8 and 9, captionText
            // from 6 and 2.
            UiUtils.setStartIconRes(this.title, subtitleColorValue);
        }

        if ((_dirtyFlags & 3074L) != 0L) {
            UiUtils.setTextColorRes(this.title, titleColorValue);
        }

        if ((_dirtyFlags & 3088L) != 0L) {
            UiUtils.setStartIconRes(this.heading, subtextColorValue);
        }

        if ((_dirtyFlags & 3200L) != 0L) {
            UiUtils.setTextColorRes(this.heading, headingColorValue);
        }

        if ((_dirtyFlags & 3328L) != 0L) {
            UiUtils.setStartIconRes(this.subtext, subtitleValue);
        }

        if ((_dirtyFlags & 3584L) != 0L) {
            UiUtils.setTextColorRes(this.subtext, visibilityValue);
        }

        if ((_dirtyFlags & 3136L) != 0L) {
            UiUtils.setStartIconRes(this.captionText, iconValue);
        }

        if ((_dirtyFlags & 3076L) != 0L) {
            UiUtils.setTextColorRes(this.captionText, colorValue);
        }

    }
}
