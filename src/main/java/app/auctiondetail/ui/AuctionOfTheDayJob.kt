/*
 * Submits the auction-of-the-day request with the notify flag and emits its result on the view
 * model's poll ticker.
 */
package app.auctiondetail.ui

import app.observer.ActionWrapper
import app.ui.resource.AppResource
import nl.brasario.auctionplatform.R
import push.EndpointId as RequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AuctionOfTheDayJob(
    private val viewModel: AuctionDetailViewModel,
    private val notify: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.featureFlags.submitRequest(RequestBody.AUCTION_OF_THE_DAY, notify)
            ?.let { viewModel.pollTicker.tryEmit(it); Unit } ?: run {
            // A null result emits the inverse of notify and posts the generic error as a dialog
            // action.
            viewModel.pollTicker.tryEmit(!notify)
            viewModel.dialogLiveData.value =
                ActionWrapper(AppResource(R.string.error_somethingwentwrong))
        }
}
