/*
 * Binds a profile layout of text views, plain views and an avatar, passing three of them to
 * ViewImageBinding. Slot 1 becomes avatarView, slot 8 avatarStart and slot 12 avatarEnd, so
 * getImageView, getFirstView and getSecondView return slots 1, 8 and 12. No data is bound: r0 sets
 * a flag and calls x0, q0 reports it, and n0 only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProfileBinding extends ViewImageBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only until the constructor's r0 sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewsMap.put(2131362672, 1);
        viewsMap.put(2131363377, 2);
        viewsMap.put(2131363299, 3);
        viewsMap.put(2131362313, 4);
        viewsMap.put(2131363307, 5);
        viewsMap.put(2131363306, 6);
        viewsMap.put(2131362315, 7);
        viewsMap.put(2131362414, 8);
        viewsMap.put(2131363301, 9);
        viewsMap.put(2131363300, 10);
        viewsMap.put(2131362314, 11);
        viewsMap.put(2131362327, 12);
        viewsMap.put(2131363388, 13);
        sViewsWithIds = viewsMap;
    }

    public ProfileBinding(View root) {
        // Fourteen slots: the root in slot 0, then the values 1 to 13 from sViewsWithIds.
        this(root, D1.i_2.t0(root, 14, null, sViewsWithIds));
    }

    private ProfileBinding(View root, Object[] bindings) {
        // The parent takes end, start, image in that order, so slot 12 comes before slot 8 here.
        // Swapping them would swap what getFirstView and getSecondView return.
        super(null, root, (View) bindings[12], (View) bindings[8], (ImageView) bindings[1]);
        View lineView = (View) bindings[4];
        View lineView1 = (View) bindings[11];
        View lineView2 = (View) bindings[7];
        View avatarEnd = (View) bindings[12];
        View avatarStart = (View) bindings[8];
        ImageView avatarView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        TextView textView1 = (TextView) bindings[10];
        TextView textView2 = (TextView) bindings[9];
        TextView textView3 = (TextView) bindings[6];
        TextView textView4 = (TextView) bindings[5];
        TextView textView5 = (TextView) bindings[2];
        TextView textView6 = (TextView) bindings[13];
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
            this.mDirtyFlags = 0x1L;
        }
        this.x0();
    }

    @Override
    public boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
