package tracking

/** Loading the analytics configuration ended without one. */
object AnalyticsConfigUnavailable
