/*
 * Places a bid on a lot, tagged with a bidder source taken from the bidding type, and reports the
 * outcome through the view model's LiveData. An accepted bid signals true, logs an engagement
 * event and reloads the current auction. A failed bid signals false and shows the server's message
 * or a generic error.
 */
package app.auctiondetail.ui

import androidx.lifecycle.viewModelScope
import app.auction.mapper.AuctionDetail
import app.auction.mapper.toSummary
import app.auction.state.BidAccepted
import app.auction.state.BidFailed
import app.auction.state.BidderInfo
import app.observer.ActionWrapper
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import com.brasario.apptentive.model.ApptentiveEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.auctiondetail.model.BiddingType

class PlaceBidJob(
    private val biddingType: BiddingType,
    private val viewModel: AuctionDetailViewModel,
    private val lot: AuctionDetail,
    private val amount: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is an exhaustive mapping from each bidding type to a bidder source; for example,
        // ONE_CLICK is sent as FAST_BID.
        val bidderInfo = when (biddingType) {
            BiddingType.BID_BLOCK -> BidderInfo.AUCTION_DETAIL
            BiddingType.STICKY_BID -> BidderInfo.STICKY_BID
            BiddingType.ONE_CLICK -> BidderInfo.FAST_BID
        }
        when (val result =
            viewModel.bidRepository.placeBidWithRetry(lot.toSummary(), amount, bidderInfo)) {
            BidAccepted -> {
                viewModel.imageLiveData.value = ActionWrapper(true)
                viewModel.resourceProvider.engageEvent(ApptentiveEvent.PLACE_BID)
                // currentAuction is read after the bid, and the reload is skipped when it is null.
                // The reload is launched in viewModelScope, so this job does not wait for it.
                viewModel.currentAuction?.let { updatedLot ->
                    val summary = updatedLot.toSummary()
                    viewModel.viewModelScope.launch {
                        viewModel.handleAction(AuctionParameter(summary.erpProductId, summary.productId, null))
                    }
                }
            }
            is BidFailed -> {
                viewModel.imageLiveData.value = ActionWrapper(false)
                // A null failure message falls back to the generic error string.
                viewModel.sellerLiveData.value =
                    result.message
                        ?.let { PlainResource(it) }
                        ?: AppResource(R.string.error_somethingwentwrong)
            }
        }
    }
}
