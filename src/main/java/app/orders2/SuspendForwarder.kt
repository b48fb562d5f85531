/*
 * Emits one Unit, suspending while the downstream collector handles it.
 */
package app.orders2

import kotlinx.coroutines.flow.FlowCollector

suspend fun SuspendForwarder(flowCollector: FlowCollector<Unit>) {
    flowCollector.emit(Unit)
}
