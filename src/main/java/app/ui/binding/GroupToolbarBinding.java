/*
 * Binds a toolbar layout to RegistrationMagicLinkViewModel by passing the Resource held in the
 * view model's events to UiUtils.setTextFrom for searchButtonImageOdd. The public constructor gets
 * a slot array from D1.i_2.t0. The private constructor passes six slots to
 * ViewModelProviderFactory, clears the root and searchButtonImageOdd tags, and calls r0 last.
 * Pending work lives in dirtyFlags, guarded by this: v0 sets bit 0x1 when events changes and r0
 * sets 0x4. n0 consumes the flags and rewrites the text when any of the low three bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;

import app.registration.magiclink.RegistrationMagicLinkViewModel;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

public final class GroupToolbarBinding extends ViewModelProviderFactory {

    public static final SparseIntArray indexByViewId = new SparseIntArray();
    /**
     * r0 overwrites this with 0x4 at the end of construction.
     */
    public long dirtyFlags = -1L;

    static {
        // No key maps to slots 0 or 1; the constructor reads slot 0 as the root CoordinatorLayout
        // and slot 1 as a TextView.
        indexByViewId.put(2131363252, 2);
        indexByViewId.put(2131363378, 3);
        indexByViewId.put(2131362689, 4);
        indexByViewId.put(2131362312, 5);
        indexByViewId.put(2131363322, 6);
        indexByViewId.put(2131363282, 7);
        indexByViewId.put(2131362602, 8);
        indexByViewId.put(2131363132, 9);
        indexByViewId.put(2131363329, 10);
        indexByViewId.put(2131363330, 11);
        indexByViewId.put(2131363304, 12);
        indexByViewId.put(2131363286, 13);
        indexByViewId.put(2131363293, 14);
        indexByViewId.put(2131363131, 15);
    }

    public GroupToolbarBinding(final View root) {
        // 16 is one more than the highest slot the constructor reads, 15.
        this(root, D1.i_2.t0(root, 16, null, indexByViewId));
    }

    private GroupToolbarBinding(final View root, final Object[] boundValues) {
        super(null, root, (Group) boundValues[8], (TextView) boundValues[7], (TextView) boundValues[13],
                (TextView) boundValues[14], (TextView) boundValues[12], (TextView) boundValues[1]);
        // The remaining views are only type-checked; nothing else refers to them.
        ImageView endImage = (ImageView) boundValues[5];
        ImageView closeButtonImageOdd = (ImageView) boundValues[4];
        Space groupToolbarSpacer = (Space) boundValues[15];
        Space logoToolbar = (Space) boundValues[9];
        HammerLogoToolbar toolbar = (HammerLogoToolbar) boundValues[2];
        TextView headerText = (TextView) boundValues[6];
        TextView startLabel = (TextView) boundValues[10];
        TextView endLabel = (TextView) boundValues[11];
        TextView titleText = (TextView) boundValues[3];
        ((CoordinatorLayout) boundValues[0]).setTag(null);
        this.searchButtonImageOdd.setTag(null);
        A0(root);
        r0();
    }


    @Override
    public final void n0() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a v0 or r0 that lands during the
            // rebind leaves work for the next n0 instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one view model even if the field is
        // reassigned meanwhile.
        RegistrationMagicLinkViewModel viewModel = mViewModel;
        Resource title = null;
        // Any of bits 0x1, 0x2 and 0x4 triggers the rebind. For example, after v0 sets 0x1, 0x1 &
        // 0x7 is 1; after r0 sets 0x4, 0x4 & 0x7 is 4.
        long changed = dirtyFlagsLocal & 0x7L;
        if (changed != 0L) {

                // read viewModel != null
                androidx.lifecycle.a0_2 events;
                if (viewModel != null) {
                    events = viewModel.events;
                } else {
                    events = null;
                }
                // This runs even when events is null, and it uses local field id 0, the only id v0
                // reacts to.
                C0(0, events);


                // read viewModel.events.getValue()
                if (events != null) {
                    // If the value is not a Resource, this cast throws ClassCastException.
                    title = (Resource) events.d();
                }
        }
        if (changed != 0L) {
            // title is still null here when the view model or its events is null, and that null is
            // passed on unchanged.
            UiUtils.setTextFrom(this.searchButtonImageOdd, title);
        }
    }

    @Override
    public final boolean q0() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void r0() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        x0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 counts; any other id returns false without touching dirtyFlags.
        if (localFieldId != 0) {
            return false;
        }
        // The cast runs before fieldId is checked, so for local field 0, object must be a LiveData
        // or null.
        androidx.lifecycle.LiveData viewModelEvents = (androidx.lifecycle.LiveData) object;
        // Only fieldId 0 sets bit 0x1, which n0's 0x7 mask then picks up; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

}
