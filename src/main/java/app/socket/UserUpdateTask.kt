package app.socket

import Yc.t_2
import app.callbacks.UserRepository
import com.brasario.models.common.user.User
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The socket's user-update task: while gamification is on, the user's gamification room
 * ("/gamification/{customerId}") is joined, and MessageForwarder's gamification kind sends on each
 * achievement the server tells there. [helper] holds the auction socket. When the collector stops,
 * the listener leaves the room.
 */
class UserUpdateTask(
    private val user: User,
    private val enabled: Boolean,
    private val helper: UserRepository,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val socket = helper.handler as AuctionSocket
        val listener = MessageForwarder(t_2(scope), 2)
        if (enabled) socket.addListener("/gamification/${user.customerId}", listener)
        scope.awaitClose { socket.removeListener(listener) }
    }
}
