package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Operators on the app's flows. */
object FlowOps {
    /** The first value the flow emits. */
    @JvmStatic
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()
}
