package app.location

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start of the location search's query flow (kind 2): an empty query goes first, so the dialog's search runs
 * once when it opens and shows the search history until the user types.
 */
class RebuildCachesContinuation(private val kind: Int, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit("")
    }
}
