package app.category

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow under one name for several kinds over a source flow (or an array of them) and a transform. Kind 7 maps
 * each value through the suspending transform; what the other kinds do no file shows, so collecting one throws.
 */
class FlowAdapter(private val source: Any?, private val kind: Int, private val transform: Any?) : AbstractFlow<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        when (kind) {
            7 -> (source as Flow<Any?>).collect { collector.emit((transform as suspend (Any?) -> Any?)(it)) }
            else -> throw UnsupportedOperationException("FlowAdapter kind $kind")
        }
    }
}
