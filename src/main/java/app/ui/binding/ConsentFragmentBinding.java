/*
 * Binds the consent screen's own views together with an included ConsentSwitchesBinding in slot 2,
 * and drives both together. Resetting, checking, executing and passing a lifecycle owner are each
 * forwarded to the included binding, so its pending work counts as this binding's. A change
 * reported for the included binding sets bit 0x1 here, which q0 then sees.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConsentFragmentBinding extends AuctionDetailActions {
    public static final Da.w_2 includesResId;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Ten slots in all; the one include places the include_consent_settings layout in slot 2,
        // which the constructor casts to ConsentSwitchesBinding.
        Da.w_2 includedLayouts = new Da.w_2(10);
        {
            String[] includes = new String[]{"include_consent_settings"};
            int[] ids = new int[]{2};
            int[] layouts = new int[]{2131558685};
            includedLayouts.D(1, ids, layouts, includes);
        }
        includesResId = includedLayouts;
        SparseIntArray viewsMap = new SparseIntArray();
        {
            viewsMap.put(2131362697, 3);
            viewsMap.put(2131363377, 4);
            viewsMap.put(2131362069, 5);
            viewsMap.put(2131362068, 6);
            viewsMap.put(2131362122, 7);
            viewsMap.put(2131362089, 8);
            viewsMap.put(2131362048, 9);
        }
        sViewsWithIds = viewsMap;
    }

    public ConsentFragmentBinding(View root) {
        this(root, D1.i_2.t0(root, 10, includesResId, sViewsWithIds));
    }

    private ConsentFragmentBinding(View root, Object[] bindings) {
        // Slots are cast as they are passed to super. A layout whose view types differ fails here
        // with ClassCastException.
        super(null, root, (Button) bindings[8], (Button) bindings[7], (ConsentSwitchesBinding) bindings[2]);
        Barrier barrier = (Barrier) bindings[9];
        View acceptButton = (View) bindings[6];
        View rejectButton = (View) bindings[5];
        ImageView reject_button = (ImageView) bindings[3];
        TextView title = (TextView) bindings[4];
        D1.i_2 containingBinding = this.includedBinding;
        if (containingBinding != null) {
            // The r0 call at the end of this constructor calls includedBinding.r0 with no null
            // check, so construction needs includedBinding set.
            containingBinding.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        A0(root);
        r0();
    }

    @Override
    public void n0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included binding is executed with o0 after this binding's own flags are cleared; no
        // views of this layout are set here.
        this.includedBinding.o0();
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding makes this binding report pending as well.
        if (this.includedBinding.q0()) {
            return true;
        }
        return false;
    }

    @Override
    public void r0() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x2, which is distinct from the 0x1 that
            // onChangeSubDescription sets.
            this.mDirtyFlags = 2L;
        }
        this.includedBinding.r0();
        this.x0();
    }

    @Override
    public boolean v0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeSubDescription((ConsentSwitchesBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSubDescription(ConsentSwitchesBinding subDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps a pending 0x2: for example, 0x2 | 0x1 gives 0x3.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.z0(lifecycleOwner);
        // The included binding receives the same owner as this one.
        this.includedBinding.z0(lifecycleOwner);
    }
}
