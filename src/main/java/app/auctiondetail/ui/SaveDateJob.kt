package app.auctiondetail.ui

import java.util.Date
import kotlinx.coroutines.CoroutineScope

private class SaveDateJob(
    private val viewModel: AuctionDetailViewModel,
    private val cacheKey: String,
) {
    /**
     * Throws ClassCastException unless the handler is a CheckedChangeHandler. Otherwise it stamps
     * cacheKey with the current time.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.handleUiEvent.handler as CheckedChangeHandler)
            .dataSource.setExpiration(cacheKey, Date())
    }
}
