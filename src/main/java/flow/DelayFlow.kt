package flow

import Zc.j_2
import kotlinx.coroutines.flow.AbstractFlow

/**
 * A cold flow that runs its block for each collector, the block emitting through the collector
 * it is handed (kotlinx.coroutines' flow { } builder; kind 2 is that builder).
 */
class DelayFlow(val kind: Int, private val block: suspend j_2<Any?>.() -> Unit) : AbstractFlow<Any?>() {
    override suspend fun collectSafely(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        block(object : j_2<Any?> {
            override suspend fun g(value: Any?) = collector.emit(value)
        })
    }
}
