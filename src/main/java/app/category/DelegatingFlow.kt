package app.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * A flow over [upstream] that hands its values on, with the operator [kind] picks over [handler]:
 * kind 6 (the category page's load, SwitchSuspendLambda kind 2) catches an upstream failure and
 * lets the handler (SwitchSuspendLambda kind 1, the error state) emit in its place. No file builds
 * another kind.
 */
class DelegatingFlow(
    private val upstream: Flow<Any?>,
    @JvmField val kind: Int,
    private val handler: Any?,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            6 -> {
                val onError = handler as suspend (FlowCollector<Any?>, Any?) -> Any?
                upstream.catch { error -> onError(this, error) }.collect(collector)
            }
            else -> throw UnsupportedOperationException("DelegatingFlow kind $kind: no file builds it")
        }
    }
}
