package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Flow builders under the names their callers use. */
object CoroutineBuilders {
    /** Each value of [flow] through [mapper]. */
    @JvmStatic
    fun mapResult(flow: Flow<Any?>, mapper: (Any?) -> Any?): Flow<Any?> = flow.map { mapper(it) }
}
