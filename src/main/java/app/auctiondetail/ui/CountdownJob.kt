package app.auctiondetail.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

private class CountdownJob(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Six ticks, 5 down to 0, take about six seconds before the reload below.
        for (secondRemaining in 5 downTo 0) {
            viewModel.loadingLiveData.value = Reopening(secondRemaining)
            delay(1000)
        }
        // Re-emit the current value so observers reload
        viewModel.eventLiveData.value = viewModel.eventLiveData.value
    }
}

/** The reopening countdown of a closed lot with a next lot, then its reload. */
internal suspend fun AuctionDetailViewModel.countdownJob() = coroutineScope { CountdownJob(this@countdownJob)(this) }
