package socket

import java.io.Serializable

/** Told of each message to send. */
interface MessageCallback {
    fun onMessage(serializable: Serializable?)
}
