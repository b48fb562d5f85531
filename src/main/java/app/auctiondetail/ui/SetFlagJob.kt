package app.auctiondetail.ui

import app.delegates.ServiceDelegate
import app.storage.ServiceContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetFlagJob(
    private val viewModel: AuctionDetailViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The store is read through the provider each time this job runs, and enabled is pushed as
        // the follow change.
        ((viewModel.auctionFlowProvider.target as ServiceDelegate).target as ServiceContainer).pushFollowChange(enabled)
    }
}
