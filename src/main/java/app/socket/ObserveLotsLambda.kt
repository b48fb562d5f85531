package app.socket

import Yc.t_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The body of LotDataSource.observe: one lot-room listener (MessageForwarder kind 0) joins the room
 * of each lot id and sends its events to the flow; when the collector stops, the listener leaves
 * every room.
 */
class ObserveLotsLambda(
    private val source: LotDataSource,
    private val lotIds: Collection<*>,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val listener = MessageForwarder(t_2(scope), 0)
        for (lotId in lotIds) {
            source.socket.addListener("/lot/$lotId", listener)
        }
        scope.awaitClose { source.socket.removeListener(listener) }
    }
}
