/*
 * Concrete FrameContentBinding that finds its views through eight view ids and binds no data;
 * executeBindings only clears the dirty flag. The constructor maps nine slots, with slot 0 the
 * LinearLayoutCompat root, passes seven of them to the parent, and calls invalidateAll so that one
 * rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import binding.ViewBinding;

public final class ToolbarBinding extends FrameContentBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Holds -1 only until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131363252, 1);
        viewsWithIds.put(2131363304, 2);
        viewsWithIds.put(2131362385, 3);
        viewsWithIds.put(2131362174, 4);
        viewsWithIds.put(2131363288, 5);
        viewsWithIds.put(2131363283, 6);
        viewsWithIds.put(2131362175, 7);
        viewsWithIds.put(2131363366, 8);
    }

    public ToolbarBinding(View view) {
        this(view, ViewBinding.mapBindings(view, 9, null, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the parent constructor
    private ToolbarBinding(View view, Object[] bindings) {
        // Arguments follow the parent's parameters, not slot order: slot 4 is contentFrame, 7 and
        // 3 the start and end spacers, and 6, 5, 2 and 8 the title, subtitle, caption and action
        // views; slot 1 is mapped but not kept.
        super(null, view, (FrameLayout) bindings[4], (Space) bindings[7], (Space) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
