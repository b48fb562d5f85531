/*
 * Runs the loading collection only while the fragment is RESUMED. repeatOnLifecycle cancels the
 * block when the fragment drops below RESUMED and starts it again on the next resume.
 */
package app.auctiondetail.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment

/**
 * Collects AuctionDetailLoading state changes while the fragment is RESUMED.
 */
internal suspend fun SingleAuctionDetailFragment.lifecycleResumeCollector() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.action.ifActivated<AuctionDetailLoading> { loading ->
            viewModel.auctionDetailLoader(this, loading)
        }
    }
}
