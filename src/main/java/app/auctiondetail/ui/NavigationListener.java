/*
 * Watches navigation for either of two destination ids. On a match it removes itself from the
 * controller and passes a new PageViewTracker for the fragment's view model to Wc.E_2.w. Any other
 * destination is ignored and the listener stays registered.
 */
package app.auctiondetail.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

public final class NavigationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final SingleAuctionDetailFragment fragment;

    public NavigationListener(SingleAuctionDetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination navDestination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(navDestination, "destination");

        int destinationId = navDestination.getId();
        if (destinationId == 2131363108 || destinationId == 2131362014) {
            // Removing the listener before anything else means one registration reacts at most
            // once, even if these destinations are reached again.
            navController.removeOnDestinationChangedListener(this);

            AuctionDetailViewModel viewModel = this.fragment.getViewModel();
            Wc.E_2.w(androidx.lifecycle.u0_2.n(viewModel), null, 0, new PageViewTracker(viewModel, null), 3);
        }
    }
}
