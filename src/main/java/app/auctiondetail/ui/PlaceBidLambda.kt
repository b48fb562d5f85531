package app.auctiondetail.ui

import bid.BidFailure
import bid.BidSuccess
import app.observer.ActionWrapper as Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.resource.AppResource
import app.ui.resource.PlainResource as Value

/**
 * Sends the request for the auction while showing the loading state,
 * then publishes the failure or success as an event.
 */
class PlaceBidLambda(
    private val viewModel: AuctionDetailViewModel,
    private val auctionId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading covers only the repository call and is cleared before the result is published.
        viewModel.loadingIndicator.setLoading(true)
        val result = viewModel.bidRepository.placeBid(auctionId, token)
        viewModel.loadingIndicator.setLoading(false)
        when (result) {
            is BidFailure -> {
                // 2132017251: generic error string resource
                val text = result.message?.let { Value(it) } ?: AppResource(2132017251)
                // A failure with a null message falls back to the generic error string.
                viewModel.bidError.k(Event(text))
            }
            is BidSuccess -> {
                viewModel.bidPlaced.k(Event(result.data))
            }
        }
    }
}
