package repository

import kotlinx.coroutines.flow.FlowCollector
import logging.Logs

/**
 * The detail's failure handler (kind 3, catch): the failure is logged and goes on to the page,
 * which shows its error state.
 */
class DetailCatchHandler(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        if (kind != 3) throw UnsupportedOperationException("DetailCatchHandler kind $kind")
        Logs.forest.error()
        throw cause
    }
}
