package timeutil

import app.time.ServerTimeSource
import java.util.Date

object AuctionTimeUtils {
    /** Whether [expireTime] has come on the server's clock; a lot without one has not expired. */
    @JvmStatic
    fun isExpired(timeProvider: ServerTimeSource, expireTime: Date?): Boolean =
        expireTime != null && !expireTime.after(timeProvider.serverTime)
}
