package app.auctiondetail.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment

/**
 * Waits one second, then marks the auction detail content as visible.
 */
class DelayedVisibilityLambda(
    private val fragment: AuctionDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during this one-second delay leaves the content hidden.
        delay(1000L)
        fragment.viewModel.contentVisible.k(true)
    }
}
