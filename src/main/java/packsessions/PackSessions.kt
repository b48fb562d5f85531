package packsessions

import playcore.InstanceProvider

/** The asset-pack sessions that the download service reports on, by session id. */
class SessionRegistry {
    val sessions: MutableMap<Int, PackSession> = HashMap()
}

/** One asset-pack download session and the state last reported for it. */
class PackSession(val sessionId: Int, val state: State) {
    class State(var status: Int)
}

/** A session report that can't be applied. */
class PackSessionException(message: String) : RuntimeException(message)

/**
 * Asset-pack statuses (1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed, 6 canceled,
 * 7 waiting for Wi-Fi): a finished session (4, 5, 6) moves to no other status.
 */
object SessionStatus {
    @JvmStatic
    fun isValidTransition(from: Int, to: Int): Boolean = from == to || from !in 4..6
}

/** The asset-pack download service. */
interface PackService

/** A task on the asset-pack service, with the provider of its other dependency resolved on first use. */
class PackServiceTask(val service: PackService, val provider: InstanceProvider)

/** A task that gives a value when run. */
interface SessionTask {
    fun get(): Any?
}
