package app.auctiondetail.ui

import app.lotdetail.loadMessage
import app.observer.ActionWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadMessageJob(
    private val viewModel: AuctionDetailViewModel,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads the payment link of the order key and posts it, wrapped in ActionWrapper (the page opens it).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val message = viewModel.configProvider.loadMessage(key)
        viewModel.toastLiveData.value = ActionWrapper(message)
    }
}
