package app.auctiondetail.ui

import app.observer.ActionWrapper
import kotlinx.coroutines.CoroutineScope

private class LoadMessageJob(
    private val viewModel: AuctionDetailViewModel,
    private val key: String,
) {
    /**
     * Loads the message for key and posts it, wrapped in ActionWrapper, as a toast.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val message = viewModel.configProvider.loadMessage(key)
        viewModel.toastLiveData.value = ActionWrapper(message)
    }
}
