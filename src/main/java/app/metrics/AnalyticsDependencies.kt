package app.metrics

/** What the detail page's analytics need; the injection graph hands it in (its timestamped analytics). */
interface AnalyticsDependencies {
    /** Where the page view goes. */
    val tracker: app.analytics.Tracker

    /** The server's clock, by which a lot has ended. */
    val clock: app.time.ServerTimeSource

    /** The format of the times the page view sends. */
    val dateFormat: java.text.DateFormat
}
