package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Terminal operators on the app's flows. */
object FlowTerminals {
    /** The first value the flow emits. */
    @JvmStatic
    suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()
}
