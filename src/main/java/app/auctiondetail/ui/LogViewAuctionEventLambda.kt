/*
 * Records the VIEW_AUCTION event through the view model's resourceProvider; the coroutine scope
 * argument is not used.
 */
package app.auctiondetail.ui

import com.brasario.apptentive.model.ApptentiveEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the view auction event to Apptentive.
 */
class LogViewAuctionEventLambda(
    private val viewModel: AuctionDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resourceProvider.engageEvent(ApptentiveEvent.VIEW_AUCTION)
    }
}
