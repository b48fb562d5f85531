/*
 * A Runnable that applies one stored position to a target chosen by actionId: case 2 scrolls a
 * ProfileFragment's scroll container, case 3 scrolls a ScrollTarget, and any other id hands the
 * position to a SideSheetBehavior. The constructor takes the position first and the action id
 * second, so callers must pass them in that order.
 */
package app.home3;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.ExpandableFormViewModel;

import binding.MainActivityBinding;

import com.brasario.components.ui.reward.RewardComponent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;

import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment;

import scrolling.ScrollTarget;

public final class DeferredScrollTaskLibraryCopies implements Runnable {
    public final int actionId;
    public final Object action;
    public final int position;

    public DeferredScrollTaskLibraryCopies(int i, int i2, Object obj) {
        this.actionId = i2;
        this.action = obj;
        this.position = i;
    }

    @Override
    public final void run() {
        int i = this.position;
        Object obj = this.action;
        switch (this.actionId) {
            case 2:
                ProfileFragment this$03 = (ProfileFragment) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ExpandableFormViewModel expandableFormViewModel = this$03.binding;
                // A null binding means the fragment's view is not set up; this case then throws
                // instead of scrolling, so the task must run only while the binding exists.
                if (expandableFormViewModel != null) {
                    ((NestedScrollView) expandableFormViewModel.scrollContainer).scrollTo(0, i);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                ((ScrollTarget) obj).scrollTo(i);
                return;
            default:
                // With any other actionId the target must be a SideSheetBehavior, or the cast
                // fails; when p.get() returns null, the run ends without calling z.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.z(view, i, false);
                    return;
                }
                return;
        }
    }
}
