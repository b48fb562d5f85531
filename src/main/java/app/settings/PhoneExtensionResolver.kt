package app.settings

import Yc.t_2
import app.socket.LotDataSource
import app.socket.MessageForwarder
import com.brasario.models.common.user.User
import com.brasario.models.user.gamification.scorecard.api.MarkAsSeenRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
import nl.brasario.auctionplatform.features.gamification.badges.BadgesApiService
import nl.brasario.auctionplatform.features.maintenance.repository.MaintenanceApiService
import nl.brasario.auctionplatform.features.main.repository.MainApi
import time.ServerTimeSource

/**
 * One class for several small jobs, chosen by kind, over the one value it holds (the injection
 * graph builds the same class as ValueResolver(kind, value)): kind 1, 3, 12, 15, 23 and 25 hold an
 * API service or its source box, kind 8 the phone number parser, the one-value form the server time
 * source, the push settings or the socket (kind 0). Kind 6 is a task continuation: it runs the held callable,
 * so tasks chained through it run one after another and hand on the callable's result.
 *
 * upload (kind 23, over the badges service) marks badges as seen. Not written, as no file shows
 * their bodies: resolve (whose resumption states are in app/coroutine3 and app/coroutines2).
 */
class PhoneExtensionResolver(@JvmField val kind: Int, private val value: Any?) : Continuation<Any?, Any?> {

    constructor(value: Any?) : this(0, value)

    val timeSource: ServerTimeSource get() = value as ServerTimeSource
    val associator: Any? get() = value
    val bidsApiService: Any? get() = value
    /** Kind 3, the graph's main source: the main API (the auction of the day, deeplink tracking). */
    val mainApi: MainApi get() = value as MainApi

    /** Kind 23: marks the badges of the given ids as seen, in one request. */
    suspend fun upload(badgeIds: List<*>) {
        (value as BadgesApiService).markAsSeen(MarkAsSeenRequest(badgeIds.map { it as String }))
    }

    /**
     * Over the socket source: the events of the user's order room ("/order/{customerId}"), where the
     * server tells each order created for the user; MessageForwarder kind 1 sends them on as
     * CreatedOrderEvents. When the collector stops, the listener leaves the room.
     */
    fun observe(user: User): Flow<Any?> = callbackFlow {
        val socket = (value as LotDataSource).socket
        val listener = MessageForwarder(t_2(this), 1)
        socket.addListener("/order/${user.customerId}", listener)
        awaitClose { socket.removeListener(listener) }
    }

    /** The country whose calling code a number is written with ("+32 ...", "0032 ..."); none for a number without one. */
    fun findExtension(phoneNumber: String?): PhoneExtension? {
        val digits = phoneNumber?.trim()?.let { if (it.startsWith("+")) it.drop(1) else if (it.startsWith("00")) it.drop(2) else null }
            ?: return null
        return PhoneExtension.entries.firstOrNull { it.code != null && digits.startsWith(it.code.toString()) }
    }

    /** Kinds 12 and 15: the maintenance service's health check, through the resolvers that wrap it; throws when the server fails. */
    suspend fun healthCheck() {
        when (value) {
            is PhoneExtensionResolver -> value.healthCheck()
            else -> (value as MaintenanceApiService).getHealthCheck()
        }
    }

    /** Kind 6: the previous task is done; its result is not read. */
    override fun then(task: Task<Any?>): Any? = (value as Callable<*>).call()
}
