package flow

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow that runs its block for each collector, the block emitting through that collector
 * (kotlinx.coroutines' flow { } builder; [arity] is the block's, as its callers pass it).
 */
class LambdaFlow(val arity: Int, private val block: suspend FlowCollector<Any?>.() -> Unit) : AbstractFlow<Any?>() {
    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        collector.block()
    }
}
