package icon

import java.util.Date

/**
 * The launcher icons the app can show, each an activity alias of the launcher activity. An alias
 * with a start and an end date is shown while a date lies in that period; DEFAULT, without dates,
 * is shown at all other times.
 */
enum class LauncherAlias(val id: Int, val className: String, val startDate: Date?, val endDate: Date?) {
    DEFAULT(0, "nl.brasario.auctionplatform.launcher.LauncherDefaultAlias", null, null);

    /** True when [date] lies from the start date up to, not including, the end date. */
    fun isActive(date: Date): Boolean =
        startDate != null && endDate != null && !date.before(startDate) && date.before(endDate)
}
