package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Operators on the app's flows. */
object FlowOperators {
    /** The flow, with [handler] emitting in its place when it fails (kotlinx.coroutines' catch). */
    @JvmStatic
    fun withHandler(flow: Flow<Any?>, handler: suspend FlowCollector<Any?>.(Throwable) -> Unit): Flow<Any?> =
        flow.catch(handler)
}
