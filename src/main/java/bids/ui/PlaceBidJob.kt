/*
 * Places a bid, with retry, for the active bids screen and reports the outcome.
 */
package bids.ui

import app.auction.mapper.Auction
import app.auction.state.BidAccepted
import app.auction.state.BidFailed
import app.auction.state.BidderInfo
import app.observer.ActionWrapper
import com.brasario.apptentive.model.ApptentiveEvent

internal class PlaceBidJob(private val viewModel: AuctionsViewModel, private val auction: Auction, private val position: Int) {
    suspend fun run() {
        when (val result = viewModel.bidStatusRepository.placeBidWithRetry(auction, position, BidderInfo.ACTIVE_BIDS)) {
            // An accepted bid sends the PLACE_BID engagement event.
            BidAccepted -> viewModel.eventSender.engageEvent(ApptentiveEvent.PLACE_BID)
            is BidFailed -> {
                // A failure with a message posts it as a TextError; a failure without one posts a
                // ResourceError.
                viewModel.bidStatus.value = result.message?.let { ActionWrapper(TextError(it)) } ?: ActionWrapper(ResourceError())
            }
        }
    }
}
