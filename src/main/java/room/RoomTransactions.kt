/*
 * Turns a Room query into a flow that runs the query once at the start and again after each
 * invalidation of the given tables, all on the IO dispatcher.
 */
package room

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

/** Room's observable queries: the query's result, and again each time one of the tables changes. */
object RoomTransactions {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> = callbackFlow {
        val observer = object : InvalidationTracker.Observer(tables) {
            override fun onInvalidated(tables: Set<String>) {
                // trySend does not suspend, so the tracker's callback is never held up. With the
                // conflated buffer, several invalidations before a run collapse into one query.
                trySend(Unit)
            }
        }
        db.invalidationTracker.addObserver(observer)
        send(Unit)
        awaitClose { db.invalidationTracker.removeObserver(observer) }
    }.buffer(Channel.CONFLATED).transform { emit(callable.call()) }.flowOn(Dispatchers.IO)
}
