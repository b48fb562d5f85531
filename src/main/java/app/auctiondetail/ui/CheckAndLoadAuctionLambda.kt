package app.auctiondetail.ui

import app.auction.mapper.Auction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads the user interactions for the auction when the user is logged in
 * and they have not been loaded yet.
 */
class CheckAndLoadAuctionLambda(
    private val viewModel: AuctionDetailViewModel,
    private val auction: Auction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isLoggedIn = viewModel.preferences.store.isLoggedIn().first()
        // Login state is read once; interactions load when logged in and the value from
        // interactionsLoaded.d() is null or false.
        if (isLoggedIn && viewModel.interactionsLoaded.d() != true) {
            viewModel.interactionRepository.load(auction)
        }
    }
}
