/*
 * Data binding for a view group given as an array of roots, whose edit text and headline are
 * driven by a TimerViewModel. Slot 0 observes state.labelValue on bit 1 and slot 1 observes
 * state.textValue on bit 2. setState adds bit 4 and invalidateAll sets bit 8. executeBindings
 * snapshots and clears the flags, re-registers and reads the dirty slots, writes the text,
 * attaches the text watcher on a full rebind, and sets the headline's text and visibility from the
 * label.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.a0_2;

import app.ui3.AlarmFlowProvider;
import base.ViewBinding;
import app.messaging.TaggedHolder;
import app.ui.resource.Resource;
import state.TimerViewModel;
import app.ui2.UiUtils;

public final class SearchBarBinding extends ViewBinding {
    public long _dirtyFlags;
    public final EditText editText;
    public final FrameLayout frameLayout;
    public final TextView headline;
    public final TextView caption;
    public final LinearLayoutCompat container;
    /**
     * Attached to the edit text as its text watcher, only on passes with bit 8.
     */
    public final TaggedHolder listener = new TaggedHolder(7, this);
    public TimerViewModel state;

    /** The place-bid component's names: the quick bid buttons' row and the title above the field. */
    public LinearLayoutCompat getBidContainer() { return container; }
    public TextView getTitleView() { return headline; }

    public SearchBarBinding(View[] views) {
        // Five view slots are mapped from the array, and views[0] becomes the root handed to
        // ViewBinding.
        this(views, mapBindings(views, 5, null));
    }

    private SearchBarBinding(View[] views, Object[] objects) {
        super(2, views[0], null);
        this._dirtyFlags = -1L;
        this.container = (LinearLayoutCompat)objects[4];
        this.container.setTag((Object)null);
        this.editText = (EditText)objects[0];
        this.editText.setTag((Object)null);
        // frameLayout, caption and container only have their tags cleared; no value is bound to
        // them.
        this.frameLayout = (FrameLayout)objects[2];
        this.frameLayout.setTag((Object)null);
        this.headline = (TextView)objects[3];
        this.headline.setTag((Object)null);
        this.caption = (TextView)objects[1];
        this.caption.setTag((Object)null);
        this.setRootTagArray(views);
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
                a0_2 liveData = (a0_2)object;
                return this.onLabelChanged(fieldId);
            }
            case 1: {
                a0_2 liveData = (a0_2)object;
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

    public final boolean onLabelChanged(int fieldId) {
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
     * Bit 4 is in both slot masks, so the next pass re-registers slots 0 and 1 against the new
     * model. It does not reattach the text watcher, which needs bit 8.
     */
    public final void setState(TimerViewModel viewModel) {
        this.state = viewModel;
        synchronized(this) {
            this._dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        String textValue = null;
        Resource textLabelValue = null;
        synchronized(this) {
            _dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0L;
        }

        TimerViewModel state = this.state;
        if ((15L & _dirtyFlags) != 0L) {
            // 13 is 8|4|1 for the label and 14 is 8|4|2 for the text. A text change sets only bit
            // 2, so the headline is left untouched.
            if ((13L & _dirtyFlags) != 0L) {
                a0_2 textLabel = state != null ? (a0_2)state.labelValue : null;
                this.updateRegistration(0, textLabel);
                if (textLabel != null) {
                    textLabelValue = (Resource)textLabel.d();
                }
            }

            if ((14L & _dirtyFlags) != 0L) {
                a0_2 text = state != null ? (a0_2)state.textValue : null;
                this.updateRegistration(1, text);
                if (text != null) {
                    textValue = (String)text.d();
                }
            }
        }

        if ((_dirtyFlags & 14L) != 0L) {
            AlarmFlowProvider.setTextIfChanged(this.editText, textValue);
        }

        if ((_dirtyFlags & 8L) != 0L) {
            AlarmFlowProvider.setTextWatcher(this.editText, this.listener);
        }

        if ((13L & _dirtyFlags) != 0L) {
            // The headline's visibility and text come from the same Resource, which is null when
            // state, its observable or the value is null.
            UiUtils.setVisibleIfNotEmpty(this.headline, textLabelValue);
            UiUtils.setTextFrom(this.headline, textLabelValue);
        }
    }
}
