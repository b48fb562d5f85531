package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * kotlinx.coroutines' onStart and onEach as the Java callers build them: (action, flow) runs the suspending action on
 * the collector first and then passes the flow's values on; (flow, action, 3) hands each value to the action before it
 * passes on.
 */
@Suppress("UNCHECKED_CAST")
class FlowCollection : Flow<Any?> {
    private val flow: Flow<Any?>

    constructor(action: Any, flow: Flow<*>) {
        this.flow = (flow as Flow<Any?>).onStart(action as suspend FlowCollector<Any?>.() -> Unit)
    }

    constructor(flow: Flow<*>, action: Any, kind: Int) {
        this.flow = (flow as Flow<Any?>).onEach(action as suspend (Any?) -> Unit)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
