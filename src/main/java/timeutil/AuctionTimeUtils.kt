package timeutil

import app.time.ServerTimeSource
import java.util.Date

object AuctionTimeUtils {
    /** Whether [expireTime] has come on the server's clock; a lot without one has not expired. */
    @JvmStatic
    fun isExpired(timeProvider: ServerTimeSource, expireTime: Date?): Boolean =
        expireTime != null && !expireTime.after(timeProvider.serverTime)

    /**
     * Whether [expireTime] falls in the window in which a listed lot's state is out of date: it has
     * come on the server's clock, so the lot has closed since it was loaded.
     */
    @JvmStatic
    fun isWithinWindow(timeProvider: ServerTimeSource, expireTime: Date?): Boolean = isExpired(timeProvider, expireTime)

    /** Milliseconds from the server's now to [time]; negative once it has passed. */
    @JvmStatic
    fun millisUntil(timeProvider: ServerTimeSource, time: Long): Long = time - timeProvider.serverTime.time
}
