package flow

import kotlinx.coroutines.flow.MutableSharedFlow
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

/** Where a laughing-second result closes its auction: the detail's shared flow of closed results. */
class ClosingState(private val closedResults: MutableSharedFlow<in AuctionDetailResult.Closed>) {
    fun update(closed: AuctionDetailResult.Closed) = closedResults.tryEmit(closed)
}
