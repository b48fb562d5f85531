/*
 * A coroutine body that records the amount chosen for one lot in the view model's bidAmounts map.
 * withBidAmounts reads that map on later list loads.
 */
package app.recent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import nl.brasario.auctionplatform.features.bids.model.GalmeLinAuction

class BidPlacedSuspend(private val viewModel: RecentAuctionsViewModel, private val auction: GalmeLinAuction, private val bidAmount: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        // The current map is changed in place, keyed by lot id, so a later amount for the same lot
        // replaces the earlier one.
        viewModel.bidAmounts.first().apply {
            put(auction.auction.lotId, bidAmount)
            viewModel.bidAmounts.value = this
        }
    }
}
