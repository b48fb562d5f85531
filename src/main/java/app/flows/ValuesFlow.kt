package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One flow class for several operators over an upstream flow, chosen by kind (the detail view
 * model builds kind 15 over its store's data and kind 6 over the handler's values). No file shows
 * what a kind makes of a value, so collecting throws, naming the kind.
 */
class ValuesFlow(private val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw UnsupportedOperationException("ValuesFlow kind $kind: its work is shown in no file")
    }
}
