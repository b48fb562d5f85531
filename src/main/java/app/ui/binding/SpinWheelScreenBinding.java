/*
 * Holds the views of a spin-wheel dialog, found through mapBindings and passed to the base dialog
 * binding; it observes no values. Its dirty flag only records whether a pass is pending:
 * invalidateAll sets it to 1, executeBindings clears it without writing to any view, and
 * onFieldChange ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasario.components.ui.spinwheel.SpinWheelComponent;
import databinding.BaseDataBinding;

public final class SpinWheelScreenBinding extends DialogSpinWheelBinding {

    /**
     * Maps the listed view ids to slots 1 to 6 of the 7-entry array; slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362197, 1);
        viewIdMap.put(2131363377, 2);
        viewIdMap.put(2131362698, 3);
        viewIdMap.put(2131362991, 4);
        viewIdMap.put(2131362128, 5);
        viewIdMap.put(2131362112, 6);
    }

    /**
     * The -1 start value becomes 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SpinWheelScreenBinding(View view) {
        this(view, BaseDataBinding.mapBindings(view, 7, null, viewIdMap));
    }

    private SpinWheelScreenBinding(View view, Object[] mapBindings) {
        super(null, view, (Button) mapBindings[6], (SpinWheelComponent) mapBindings[5], (ImageButton) mapBindings[1], (ProgressBar) mapBindings[4]);
        final Button collectButton = (Button) mapBindings[6];
        final SpinWheelComponent spinWheel = (SpinWheelComponent) mapBindings[5];
        final ImageButton backButton = (ImageButton) mapBindings[1];
        final ImageView imageView = (ImageView) mapBindings[3];
        final ProgressBar progressBar = (ProgressBar) mapBindings[4];
        final TextView titleView = (TextView) mapBindings[2];

        ((LinearLayout) mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

}
