package app.auction.state

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector

/** The start of the detail's closing events (onStart): none yet. */
internal class DetailFlowAction : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(null)
}

/** Counts each closing event of the lot (onEach). */
internal class CounterAction(private val counter: AtomicInteger) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        counter.incrementAndGet()
    }
}
