package callbacks

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector
import logging.Logs

/**
 * A counted flow's failure handler (kind 19): the closings counted so far are dropped and the
 * failure is logged; the flow ends without a value, so the detail shows what it has.
 */
class CounterCallback(private val counter: AtomicInteger, private val kind: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        if (kind != 19) throw UnsupportedOperationException("CounterCallback kind $kind")
        counter.set(0)
        Logs.forest.warn()
    }
}
