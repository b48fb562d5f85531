package app.auctiondetail.ui

import kotlinx.coroutines.CoroutineScope

private class SetFlagJob(
    private val viewModel: AuctionDetailViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The provider is resolved through get() each time this job runs, and enabled is pushed as
        // the follow change.
        viewModel.auctionFlowProvider.get().pushFollowChange(enabled)
    }
}
