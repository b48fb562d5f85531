/*
 * Binds the InputData held by a ListViewModel to an InputComponent. A change report for field 0
 * sets bit 0x1, and invalidateAll sets 0x4. executeBindings clears the flags under the lock and,
 * if any of the three low bits is set, re-observes the view model's inputData and passes its
 * current value to input.setData.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.input.InputComponent;

import androidx.lifecycle.a0_2;
import brademex.ListViewModel;
import input.InputData;

public final class InputComponentBinding extends InputListBinding {
    /**
     * Maps one view id to slot 2; nothing in this class reads it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362727, 2);
    }

    @Override
    public final void executeBindings() {
        long l;
        InputData inputData;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListViewModel listViewModel = this.viewModel;
        // Mask 7 takes bit 0x1, 0x2 or 0x4; nothing in this class sets 0x2.
        if ((l & 7L) != 0) {
            a0_2 observableValue = null;
            if (listViewModel != null) {
                observableValue = listViewModel.inputData;
            }
            // With no view model, observeField receives null and setData below receives null.
            observeField(0, observableValue);
            if (observableValue != null) {
                inputData = (InputData) observableValue.d();
            } else {
                inputData = null;
            }
        } else {
            inputData = null;
        }
        // Same mask as above, so setData runs exactly when inputData was just read.
        if ((l & 7) != 0) {
            this.input.setData(inputData);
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
            // 4 is the full-rebind bit; it overwrites pending bits, since the next pass re-reads
            // inputData anyway.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        boolean z = false;
        // Only field 0 with change id 0 marks bit 0x1; every other call returns false.
        if (i != 0) {
            return false;
        }
        if (i1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    public InputComponentBinding(Object obj, View view, InputComponent inputComponent, RecyclerView recyclerView) {
        super(obj, view, inputComponent, recyclerView);
    }
}
