/*
 * Records the current time as cacheKey's expiration in the data source of the UI event handler.
 * The handler must be a CheckedChangeHandler, or the cast throws.
 */
package app.auctiondetail.ui

import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveDateJob(
    private val viewModel: AuctionDetailViewModel,
    private val cacheKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.handleUiEvent.handler as CheckedChangeHandler)
            .dataSource.setExpiration(cacheKey, Date())
    }
}
