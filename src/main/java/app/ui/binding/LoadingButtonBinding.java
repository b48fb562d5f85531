/*
 * Binds a constraint layout of guidelines, text views, a progress bar and a button, and hands
 * three of them to FragmentMaintenanceBinding. The button in slot 9 and the progress bar in slot 8
 * are the views that the parent's stateObserver shows and hides, and slot 7 becomes its textView.
 * No data is bound: r0 sets a flag and calls x0, q0 reports it, and n0 clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LoadingButtonBinding extends FragmentMaintenanceBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only until the constructor's r0 sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewsMap.put(2131362183, 1);
        viewsMap.put(2131362184, 2);
        viewsMap.put(2131362249, 3);
        viewsMap.put(2131363241, 4);
        viewsMap.put(2131363171, 5);
        viewsMap.put(2131362288, 6);
        viewsMap.put(2131363021, 7);
        viewsMap.put(2131362985, 8);
        viewsMap.put(2131362097, 9);
        sViewsWithIds = viewsMap;
    }

    public LoadingButtonBinding(View root) {
        // Ten slots: slot 0 is the root layout and slots 1 to 9 match the values in sViewsWithIds.
        this(root, D1.i_2.t0(root, 10, null, sViewsWithIds));
    }

    private LoadingButtonBinding(View root, Object[] bindings) {
        // A slot that holds a view of another type than its cast fails with ClassCastException
        // before any field is set.
        super(null, root, (Button) bindings[9], (ProgressBar) bindings[8], (TextView) bindings[7]);
        Button button = (Button) bindings[9];
        Guideline guideline = (Guideline) bindings[1];
        Guideline guideline1 = (Guideline) bindings[2];
        Guideline guideline2 = (Guideline) bindings[3];
        TextView textView = (TextView) bindings[6];
        ProgressBar progressBar = (ProgressBar) bindings[8];
        TextView textView1 = (TextView) bindings[7];
        TextView textView2 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
