/*
 * Runs a repository access check for the lot and posts its result on titleLiveData, wrapped in
 * ActionWrapper.
 */
package app.auctiondetail.ui

import app.auction.mapper.Auction
import app.observer.ActionWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToggleWatchJob(
    private val lot: Auction,
    private val viewModel: AuctionDetailViewModel,
    private val watch: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When watch is true, checkLocationAccess runs; when it is false, checkLotAccess runs.
        viewModel.titleLiveData.value = ActionWrapper(
            if (!watch) viewModel.detailRepository.checkLotAccess(lot)
            else viewModel.detailRepository.checkLocationAccess(lot)
        )
    }
}
