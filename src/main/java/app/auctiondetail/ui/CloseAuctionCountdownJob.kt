/*
 * Counts the laughing second down from 30 to 1 on pageSizeLiveData, one second apart, then closes
 * the lot. The extension's coroutineScope keeps the caller suspended until then.
 */
package app.auctiondetail.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

private class CloseAuctionCountdownJob(
    private val viewModel: AuctionDetailViewModel,
    private val second: AuctionDetailResult.LaughingSecond,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (secondRemaining in 30 downTo 1) {
            viewModel.pageSizeLiveData.value = secondRemaining
            delay(1000)
        }
        // If the job is cancelled during delay, this line is skipped and the lot is not closed.
        second.closeAuction()
    }
}

/** The laughing second's countdown, which closes the lot at its end. */
internal suspend fun AuctionDetailViewModel.closeAuctionCountdownJob(second: AuctionDetailResult.LaughingSecond) =
    coroutineScope { CloseAuctionCountdownJob(this@closeAuctionCountdownJob, second)(this) }
