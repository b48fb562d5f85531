/*
 * Concrete RadioGroupBinding that finds its views through four view ids and binds no data:
 * executeBindings only clears the dirty flag. The constructor maps five slots, with slot 0 the
 * ConstraintLayout root, hands the group and buttons to the parent, and then calls invalidateAll
 * so that one rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;

public final class RadioOptionsBinding extends RadioGroupBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131363230, 1);
        viewsWithIds.put(2131362723, 2);
        viewsWithIds.put(2131362270, 3);
        viewsWithIds.put(2131362405, 4);
    }

    public RadioOptionsBinding(View view) {
        this(view, ViewBinding.mapBindings(view, 5, null, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the parent constructor
    private RadioOptionsBinding(View view, Object[] bindings) {
        // Slot order is not field order: slot 3 becomes first, 4 second, 2 third, and 1 the group.
        super(null, view, (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[2],
                (RadioGroup) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        return false;
    }
}
