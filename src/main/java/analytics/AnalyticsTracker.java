package analytics;

/** The injection graph's theme module, kept by the app component. */
public final class AnalyticsTracker {
}
