/*
 * A coroutine body that places a bid through the view model's bid request handler, tagged as
 * coming from the recent screen. An accepted bid is reported as a PLACE_BID engagement event. A
 * failed bid becomes a one-shot ui error event.
 */
package app.recent

import app.auction.mapper.Auction
import app.observer.ActionWrapper
import app.auction.state.BidAccepted
import app.auction.state.BidFailed
import app.auction.state.BidderInfo
import bids.ui.ResourceError
import bids.ui.TextError
import com.brasario.apptentive.model.ApptentiveEvent
import kotlinx.coroutines.CoroutineScope

class BidStatusSuspend(private val viewModel: RecentAuctionsViewModel, private val auction: Auction, private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        // position receives the bid amount that placeBid passes in. Any other result type matches
        // no branch and does nothing.
        when (val result = viewModel.auctionsSource.placeBidWithRetry(auction, position, BidderInfo.RECENT)) {
            BidAccepted -> viewModel.eventSender.engageEvent(ApptentiveEvent.PLACE_BID)
            is BidFailed -> {
                val reason = result.message
                // A failure message is shown as text; without one, a generic resource error is
                // used.
                viewModel.uiEvents.value = ActionWrapper(if (reason != null) TextError(reason) else ResourceError())
            }
        }
    }
}
