/*
 * A coroutine body that passes one auction and a flag to the bid store's refreshAuction. Its three
 * callbacks post a refresh trigger, send the value as a LoginError ui event, and send the value as
 * a ui event unchanged.
 */
package app.recent

import app.auction.mapper.Auction
import app.observer.ActionWrapper
import stream.refreshAuction
import kotlinx.coroutines.CoroutineScope

class AuctionRefreshSuspend(private val viewModel: RecentAuctionsViewModel, private val auction: Auction, private val forced: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        viewModel.bidStore.refreshAuction(auction, forced, {
            viewModel.refreshTrigger.postValue(Unit)
        }, { viewModel.uiEvents.value = ActionWrapper(LoginError(it)) }, { viewModel.uiEvents.value = ActionWrapper(it) })
    }
}
