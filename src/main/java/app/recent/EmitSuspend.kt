/*
 * A flow-builder body that emits exactly one Unit to its collector.
 */
package app.recent

import kotlinx.coroutines.flow.FlowCollector

class EmitSuspend : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
