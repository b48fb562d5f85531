package app.auctiondetail.ui

import app.observer.ActionWrapper
import app.ui.resource.AppResource
import kotlinx.coroutines.CoroutineScope

private class AuctionOfTheDayJob(
    private val viewModel: AuctionDetailViewModel,
    private val notify: Boolean,
) {
    /**
     * A non-null response is written to pollTicker.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.featureFlags.submitRequest(RequestBody.AUCTION_OF_THE_DAY, notify)
            ?.let { viewModel.pollTicker.value = it } ?: run {
            // A null response sets pollTicker to the opposite of notify and shows the generic
            // error.
            viewModel.pollTicker.value = !notify
            viewModel.dialogLiveData.value =
                ActionWrapper(AppResource(R.string.error_somethingwentwrong))
        }
}
