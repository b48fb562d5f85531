package app.metrics

/** What the detail page's analytics need; the injection graph hands it in (its timestamped analytics). */
interface AnalyticsDependencies
