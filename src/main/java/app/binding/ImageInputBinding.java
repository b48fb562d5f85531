/*
 * Data binding that shows an editable text and an image with observed visibility, both taken from
 * a ValueHolder in state. Slot 0 watches state.secondary, an Integer on bit 1, and slot 1 watches
 * state.primary, a String on bit 2. Bit 8 is the full rebind from invalidateAll, and bit 4 sits in
 * both slot masks. executeBindings snapshots and clears the flags, re-registers each dirty slot,
 * reads its value and applies it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;

import app.ui3.AlarmFlowProvider;
import base.ViewBinding;
import app.shared.holder.ValueHolder;

public final class ImageInputBinding extends ViewBinding {
    public long _dirtyFlags;
    public final AppCompatEditText textInput;
    public final ImageView imageView;
    public ValueHolder state;

    public ImageInputBinding(View root) {
        this(root, mapBindings(root, 3, null, null));
    }

    private ImageInputBinding(View root, Object[] objects) {
        super(2, root, null);
        this._dirtyFlags = -1L;
        // View slots: 0 is the root LinearLayout, 1 the edit text, 2 the image.
        this.imageView = (ImageView)objects[2];
        this.imageView.setTag((Object)null);
        ((LinearLayout)objects[0]).setTag((Object)null);
        this.textInput = (AppCompatEditText)objects[1];
        this.textInput.setTag((Object)null);
        this.setRootTag(root);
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
            this._dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch(localFieldId) {
            case 0: {
                LiveData liveData = (LiveData)object;
                return this.onVisibilityChanged(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this._dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    public final boolean onVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // Stays 0 when state, the observable or its value is null, and 0 is View.VISIBLE, so the
        // image shows in those cases.
        int visibilityValue = 0;
        String textValue = null;
        synchronized(this) {
            _dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0L;
        }

        ValueHolder state = this.state;
        if ((15L & _dirtyFlags) != 0L) {
            // 13 is 8|4|1 and 14 is 8|4|2. A change to secondary sets bit 1, which only 13
            // matches, so the text is neither re-read nor rewritten.
            if ((13L & _dirtyFlags) != 0L) {
                Z_2 visibility = state != null ? (Z_2)state.secondary : null;
                this.updateRegistration(0, visibility);
                // The Integer is unboxed only after the null check, so a null value cannot throw
                // here.
                Integer value = visibility != null ? (Integer)visibility.d() : null;
                if (value != null) {
                    visibilityValue = value;
                }
            }

            if ((14L & _dirtyFlags) != 0L) {
                a0_2 text = state != null ? (a0_2)state.primary : null;
                this.updateRegistration(1, text);
                if (text != null) {
                    textValue = (String)text.d();
                }
            }
        }

        if ((13L & _dirtyFlags) != 0L) {
            this.imageView.setVisibility(visibilityValue);
        }

        if ((_dirtyFlags & 14L) != 0L) {
            AlarmFlowProvider.setTextIfChanged(this.textInput, textValue);
        }

    }
}
