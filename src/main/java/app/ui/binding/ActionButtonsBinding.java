/*
 * Tracks one pending-work flag for a binding over three buttons and a status icon that binds no
 * data. r0 sets the flag and then calls x0, q0 reports whether it is set, and n0 clears it under
 * the same lock. The views go straight to ButtonImageBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public final class ActionButtonsBinding extends ButtonImageBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because this constructor never calls r0, so q0 returns false until r0 runs once.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewsMap.put(2131362672, 1);
        viewsMap.put(2131363310, 2);
        viewsMap.put(2131363317, 3);
        viewsMap.put(2131362096, 4);
        viewsMap.put(2131362101, 5);
        viewsMap.put(2131362131, 6);
        sViewsWithIds = viewsMap;
    }

    public ActionButtonsBinding(Object bindingComponent, View root,
                                Button bidButton, Button viewButton, Button buyNowButton, ImageView statusIcon) {
        super(bindingComponent, root, bidButton, viewButton, buyNowButton, statusIcon);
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
            this.mDirtyFlags = 0x1L;
        }
        this.x0();
    }

    @Override
    public boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
