/*
 * Tracks one pending flag for a single-switch binding whose view goes straight to SwitchBinding.
 * r0 sets the flag and calls x0, q0 reports it, and n0 clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchItemBinding extends SwitchBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor does not call r0, so q0 returns false until r0 runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewsMap.put(2131362884, 1);
        sViewsWithIds = viewsMap;
    }

    public SwitchItemBinding(Object bindingComponent, View root, SwitchCompat toggle) {
        super(bindingComponent, root, toggle);
    }

    @Override
    public void n0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void r0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.x0();
    }

    @Override
    public boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
