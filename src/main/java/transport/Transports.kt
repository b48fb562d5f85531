package transport

import java.util.logging.Logger

/** Sends frames on a socket, running done once each is sent. */
interface FrameTransport {
    fun sendFrame(data: ByteArray, done: Runnable)

    fun sendFrame(data: String, done: Runnable)
}

/** The socket transport's log. */
object SocketTransport {
    @JvmField
    val logger: Logger = Logger.getLogger("SocketTransport")
}
