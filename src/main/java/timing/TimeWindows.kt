package timing

/** How long the app keeps what it stores for a while. */
object TimeWindows {
    /** The recently viewed auctions are kept a week after they were last viewed (no file gives another length). */
    const val RECENT_RETENTION_MILLIS: Long = 7 * 24 * 60 * 60 * 1000L
}
