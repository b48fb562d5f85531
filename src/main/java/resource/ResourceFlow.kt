package resource

import Zc.c_2
import app.socket.LotDataSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flow

/**
 * A value kept current by the lot socket: [fetch] loads it and [idsOf] gives the lots it shows;
 * each socket update of those lots is folded in by [onUpdate], joined with the value in hand by
 * [merge] and settled by [select] (true: an update; the joined and the previous value). The
 * fetched value is emitted first when [emitFetched]; [distinct] drops a value equal to the last.
 */
@Suppress("UNCHECKED_CAST")
fun LotDataSource.resourceFlow(
    fetch: Function1<Continuation<Any?>, Any?>,
    idsOf: Function1<Any?, Any?>,
    onUpdate: Function2<Any?, Any?, Any?>,
    merge: suspend (Any?, Any?) -> Any?,
    select: Function3<Any?, Any?, Any?, Any?>,
    emitFetched: Boolean,
    distinct: Boolean,
): c_2<Any?> = c_2(flow {
    var value = (fetch as suspend () -> Any?)()
    if (emitFetched) emit(value)
    observe(idsOf(value) as Collection<*>).collect { update ->
        val joined = merge(value, onUpdate(update, value))
        val next = select(true, joined, value)
        if (!distinct || next != value) {
            value = next
            emit(next)
        }
    }
})
