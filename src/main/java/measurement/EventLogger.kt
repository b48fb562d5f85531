package measurement

import android.os.Bundle

/** Logs a measurement event with its origin, name, parameters and time. */
interface EventLogger {
    fun logEvent(origin: String, name: String, params: Bundle?, logToCollector: Boolean, checkEvent: Boolean, timestampMillis: Long)
}
