/*
 * PlaceholderBinding subclass with no bound data: invalidateAll sets the dirty flag to 1,
 * hasPendingBindings reports it, and executeBindings clears it. The constructor passes its int,
 * view and tag object straight to PlaceholderBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class TwoSlotBinding extends PlaceholderBinding {
    /**
     * Maps two view ids to slots 1 and 2; nothing in this class reads the map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362179, 1);
        viewsWithIds.put(2131363241, 2);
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

    public TwoSlotBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
