/*
 * Reacts to the app bar's scroll offset on the detail page by working out how far the bar has
 * collapsed. When that fraction crosses full collapse, it slides the fragment's toolbar in or out
 * and shows or hides the status bar strip. The fragment's isBidChecked field holds the last
 * collapsed state, so the toolbar animation starts once per crossing rather than on every offset
 * change.
 */
package app.auctiondetail.ui;

import android.view.View;

import app.input.ListenerDispatcher;
import app.ui.EaseOutQuintInterpolator;
import app.util.collections.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;

import rootbinding.DetailRootBinding;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SingleAuctionDetailFragment fragment;

    public AppBarOffsetListener(SingleAuctionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        SingleAuctionDetailFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // verticalOffset is zero when the bar is fully expanded and turns negative as it scrolls
        // away, so negating it gives a distance of zero or more.
        float offset = -verticalOffset;
        DetailRootBinding auctionDetailBaseBinding = owner.binding;
        if (auctionDetailBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the fraction collapsed: an offset of -300 on a 300-pixel bar gives 1.0, and -150
        // gives 0.5. A zero height gives infinity or NaN, and NaN counts as not collapsed.
        float f = offset / auctionDetailBaseBinding.appBar.getHeight();
        // Comparing with the stored state means the animations below start only when the fraction
        // crosses 1.0.
        if (owner.isBidChecked != (f >= 1.0f)) {
            boolean it = f >= 1.0f;
            owner.isBidChecked = it;
            if (!it) {
                owner.getToolbar().animate().cancel();
                DetailRootBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Slide the toolbar up out of view, including the status bar area
                owner.getToolbar().animate().translationY((-owner.getToolbar().getHeight()) - binding.statusBarView.getHeight()).setInterpolator(new EaseOutQuintInterpolator(1)).setUpdateListener(new ListenerDispatcher(2, owner));
            } else {
                // Cancelling first stops a slide-out that is still running, so the slide back to 0
                // starts from wherever the toolbar is now.
                owner.getToolbar().animate().cancel();
                owner.getToolbar().animate().translationY(0.0f).setInterpolator(new EaseOutQuintInterpolator(1)).setUpdateListener(new ListenerDispatcher(2, owner));
            }
        }
        DetailRootBinding actionsBinding2 = owner.binding;
        if (actionsBinding2 != null) {
            View statusBarView = actionsBinding2.statusBarView;
            Intrinsics.checkNotNullExpressionValue(statusBarView, "statusBarView");
            // This runs on every offset change: VISIBLE (0) at full collapse and GONE (8)
            // otherwise, so the strip shows together with the toolbar.
            statusBarView.setVisibility(f >= 1.0f ? 0 : 8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
