/*
 * Binds a counter row (a value text, two icons and a confirm button) to a CounterViewModel. Clicks
 * come back through onItemClick, which changes the model's value and invokes its onChange or
 * onConfirm callback. v0 turns a change at index 0 into bit 1 and one at index 1 into bit 2, and
 * r0 sets bit 8 for a full refresh. n0 takes and clears dirtyFlags under the instance lock and
 * updates only the views whose bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.a0_2;

import counter.CounterViewModel;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

import ui.listeners.ClickHandler;
import ui.listeners.EmailErrorResult;

public final class CounterBinding extends D1.i_2 implements EmailErrorResult {
    public final AppCompatImageView leftIcon;
    public final Button actionButton;
    public final AppCompatImageView rightIcon;
    public final TextView valueView;
    public CounterViewModel viewModel;
    public final ClickHandler incrementListener;
    public final ClickHandler confirmListener;
    public final ClickHandler decrementListener;
    public long dirtyFlags = -1;

    public CounterBinding(View[] views) {
        super(2, views[0], null);
        Object[] os = D1.i_2.u0(views, 6, null);
        AppCompatImageView left = (AppCompatImageView) os[3];
        Button action = (Button) os[5];
        AppCompatImageView right = (AppCompatImageView) os[1];
        TextView value = (TextView) os[2];
        this.leftIcon = left;
        this.actionButton = action;
        this.rightIcon = right;
        this.valueView = value;
        this.leftIcon.setTag(null);
        this.actionButton.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        ((Space) os[4]).setTag(null);
        this.rightIcon.setTag(null);
        this.valueView.setTag(null);
        B0(views);
        // The ids 2, 3 and 1 are the values onItemClick branches on: 2 adds one, 3 confirms and 1
        // subtracts one.
        incrementListener = new ClickHandler(2, 0, this);
        confirmListener = new ClickHandler(3, 0, this);
        decrementListener = new ClickHandler(1, 0, this);
        r0();
    }

    /**
     * Returns true only for index 0, after setting bit 1 so the next n0 rebinds the value text.
     * Any other index leaves the flags alone.
     */
    public boolean onValueChanged(int counterIndex) {
        if (counterIndex == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onItemClick(int id) {
        CounterViewModel viewModel;
        if (id == 1) {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.setValue(viewModel.value - 1);
                ((Cb.k) viewModel.onChange).invoke(viewModel.value);
            }
        } else if (id == 2) {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.setValue(viewModel.value + 1);
                ((Cb.k) viewModel.onChange).invoke(viewModel.value);
            }
        } else if (id == 3) {
            viewModel = this.viewModel;
            if (viewModel != null) {
                ((Cb.k) viewModel.onConfirm).invoke(viewModel.value);
            }
        }
    }

    @Override
    public void n0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CounterViewModel viewModel = this.viewModel;
        boolean isModelNotNull = viewModel != null;
        boolean enabled = false;
        Resource value = null;
        // 13 is bits 1, 4 and 8, and 14 is bits 2, 4 and 8, so a full refresh (8) rebinds both.
        // For example, flags of 2 skip the value block and read only the enabled data.
        if ((15L & flags) != 0) {
            if ((13L & flags) != 0) {
                a0_2 valueData = isModelNotNull ? (a0_2) viewModel.valueData : null;
                // Index 0 here and index 1 below match the first argument v0 tests, where 0 leads
                // to bit 1 and 1 leads to bit 2.
                C0(0, valueData);
                value = valueData != null ? (Resource) valueData.d() : null;
            }
            if ((14L & flags) != 0) {
                a0_2 enabledData = isModelNotNull ? (a0_2) viewModel.enabledData : null;
                C0(1, enabledData);
                Boolean enabledValue = enabledData != null ? (Boolean) enabledData.d() : null;
                // enabled stays false when bits 2, 4 and 8 are all clear. Otherwise it comes from
                // y0 on the tracked value, which may be null.
                enabled = D1.i_2.y0(enabledValue);
            }
        }

        // Listeners are attached only on a full refresh (bit 8), which r0 sets from the
        // constructor. leftIcon gets the increment handler and rightIcon the decrement one.
        if ((8L & flags) != 0) {
            this.leftIcon.setOnClickListener(this.incrementListener);
            this.actionButton.setOnClickListener(this.confirmListener);
            this.rightIcon.setOnClickListener(this.decrementListener);
        }
        if ((14L & flags) != 0) {
            this.rightIcon.setEnabled(enabled);
        }
        if ((13L & flags) != 0) {
            UiUtils.setTextFrom(this.valueView, value);
        }
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void r0() {
        synchronized (this) {
            // Bit 8 alone replaces any pending bits, and because 8 is inside both the 13 and 14
            // masks, the next n0 rebinds everything.
            this.dirtyFlags = 8L;
        }
        x0();
    }

    @Override
    public boolean v0(int i, int i2, Object localFieldId) {
        // Index 0 goes to onValueChanged, and index 1 sets bit 2 only when i2 is 0. Any other
        // index returns false, and the cast object is never read.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            a0_2 trackedLiveData = (a0_2) localFieldId;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        } else {
            a0_2 trackedLiveData = (a0_2) localFieldId;
            return onValueChanged(i2);
        }
    }
}
