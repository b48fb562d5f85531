/*
 * Emits a single null value into the collector it is invoked with.
 */
package app.auction.state

import kotlinx.coroutines.flow.FlowCollector

internal class NullEmitter : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        return collector.emit(null)
    }
}
