/*
 * Binds a linear-layout row that holds an icon, a button and other image and text views. Slots 1
 * and 5 of t0's result become the parent's imageView and textView, so the button is exposed under
 * the textView name. No data is bound: r0 sets a flag and calls x0, q0 reports it, and n0 clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconContentBinding extends IconButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only until the constructor's r0 call replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewsMap.put(2131362672, 1);
        viewsMap.put(2131362691, 2);
        viewsMap.put(2131363377, 3);
        viewsMap.put(2131363299, 4);
        viewsMap.put(2131363309, 5);
        sViewsWithIds = viewsMap;
    }

    public IconContentBinding(View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 match the values in sViewsWithIds.
        this(root, D1.i_2.t0(root, 6, null, sViewsWithIds));
    }

    private IconContentBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (Button) bindings[5]);
        ImageView imageView = (ImageView) bindings[1];
        ImageView imageView1 = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[4];
        Button button = (Button) bindings[5];
        TextView textView1 = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        A0(root);
        r0();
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
