package app.norbevex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The map's search of the shown area, as the camera's rest launches it: the area's auctions again. */
class SearchTask(private val viewModel: AuctionsMapViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshAuctions()
    }
}
