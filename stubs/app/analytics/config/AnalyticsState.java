package app.analytics.config;

/** Part of the analytics vendor's stand-in (Tealium, not served): the SDK's log level, set as its instance is made. */
public final class AnalyticsState {
    public static int level;

    private AnalyticsState() {
    }
}
