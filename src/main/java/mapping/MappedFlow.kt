package mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of [source]'s values mapped by the kind: 15 tells whether a value is still unset (null). */
class MappedFlow(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(when (kind) {
                15 -> value == null
                else -> value
            })
        }
    }
}
