/*
 * Binds a CoordinatorLayout screen to ButtonRowBinding's buttons, progress bar and nested content.
 * The public constructor gets a slot array from D1.i_2.t0. The private constructor passes slots 4,
 * 7, 6 and 5 upward and turns slot 1 into a ContentBinding through bindContent. v0 returns false
 * for every change, so dirtyFlags, guarded by this, is set to 1 by r0, cleared by n0 and tested by
 * q0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import content.ContentBinding;

public final class ProgressButtonBinding extends ButtonRowBinding {

    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // No key maps to slot 0; the constructor reads it as the root CoordinatorLayout.
        indexByViewId.put(2131363092, 1);
        indexByViewId.put(2131362755, 2);
        indexByViewId.put(2131362246, 3);
        indexByViewId.put(2131362040, 4);
        indexByViewId.put(2131362831, 5);
        indexByViewId.put(2131362736, 6);
        indexByViewId.put(2131362105, 7);
    }

    public ProgressButtonBinding(final View root) {
        // 8 is one more than the highest slot the constructor reads, 7.
        this(root, D1.i_2.t0(root, 8, null, indexByViewId));
    }

    private ProgressButtonBinding(final View root, final Object[] boundValues) {
        // bindContent has to be static because the arguments to super(...) may not use the object
        // under construction.
        super(null, root, (ImageButton) boundValues[4],
                (MaterialButton) boundValues[7], (ProgressBar) boundValues[6], (ImageButton) boundValues[5],
                bindContent(boundValues[1]));
        // Only type-checked; nothing else refers to these views.
        ConstraintLayout contentLayout = (ConstraintLayout) boundValues[3];
        FragmentContainerView progressContainer = (FragmentContainerView) boundValues[2];
        ((CoordinatorLayout) boundValues[0]).setTag(null);
        A0(root);
        r0();
    }

    private static ContentBinding bindContent(final Object bindingViewZero) {
        // An empty slot yields a null contentBinding rather than an error.
        if (bindingViewZero != null) {
            View contentView = (View) bindingViewZero;
            // The slot must hold a FrameLayout, or this cast throws ClassCastException.
            FrameLayout contentFrame = (FrameLayout) contentView;
            FragmentContainerView fragmentContainer = (FragmentContainerView) Kb.F_2.p(contentView, 2131362410);
            // A missing child is reported by its resource name; getResourceName itself throws
            // Resources.NotFoundException for an unknown id.
            if (fragmentContainer == null) {
                String resourceName = contentView.getResources().getResourceName(2131362410);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The same frame fills both leading arguments, ahead of the fragment container.
            return new ContentBinding(contentFrame, contentFrame, fragmentContainer, 21);
        }
        return null;
    }

    @Override
    public final void n0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean q0() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void r0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        x0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
