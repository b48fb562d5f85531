package measurement

import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/** The measurement service's session tracking: its stored session state, log and event log. */
interface SessionManager {
    val app: Any

    fun checkOnWorkerThread()

    fun ensureInitialized()

    fun preferences(): Preferences

    fun logger(): MeasurementService.Logger

    fun eventLogger(): EventLog

    /** The stored session state. */
    interface Preferences {
        val newSessionPending: AtomicBoolean
        val lastActivityTime: AtomicLong
        val sessionId: AtomicLong
        val featureRollouts: AtomicReference<String>

        /** Whether the session last active before this time has timed out. */
        fun isSessionExpired(time: Long): Boolean
    }

    /** Records user properties and events with their origin and time. */
    interface EventLog {
        fun setUserProperty(time: Long, value: Any?, origin: String, name: String)

        fun logEvent(time: Long, params: Bundle, origin: String, name: String)
    }
}
