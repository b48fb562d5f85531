package timeutil

import java.util.Date
import time.ServerTimeSource

/** Time checks against the server's clock. */
object TimeChecks {
    @JvmStatic
    fun isPast(clock: ServerTimeSource, date: Date): Boolean = date.before(clock.serverTime)
}
