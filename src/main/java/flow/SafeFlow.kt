/*
 * Wraps an upstream flow with a completion action. On failure, the action runs through
 * invokeSafely with the error, and the error is rethrown. On normal completion, the action runs
 * with null on a SafeCollector bound to the current context.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

import flowimpl.SafeCollector
import kotlin.coroutines.coroutineContext

class SafeFlow(
    private val upstream: SourceFlow,
    private val action: suspend FlowCollector.(Throwable?) -> Unit
) : Flow {

    override suspend fun collect(collector: FlowCollector) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            val wrapped = ExceptionWrapper(e)
            CoroutineUtils.invokeSafely(wrapped, action, e)
            throw e
        }
        val coroutineContext = coroutineContext
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            action.invoke(safeCollector, null)
        } finally {
            // Runs in finally, so the release happens even if the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
