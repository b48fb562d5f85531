package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** Operators on the app's flows. */
object FlowOps {
    /** The first value the flow emits. */
    @JvmStatic
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()

    /** The flow without repeats: a value equal to the last one is not emitted again. */
    @JvmStatic
    fun wrap(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
