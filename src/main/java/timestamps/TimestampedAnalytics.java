package timestamps;

import java.text.SimpleDateFormat;

/**
 * What the detail page's analytics need (app.metrics.AnalyticsDependencies): the tracker, the server clock and
 * the format of the times it sends, which the injection graph fills field by field.
 */
public final class TimestampedAnalytics implements app.metrics.AnalyticsDependencies {
    public Object analytics;
    public Object timeProvider;
    public SimpleDateFormat dateFormat;

    @Override
    public app.analytics.Tracker getTracker() {
        return (app.analytics.Tracker) analytics;
    }

    @Override
    public app.time.ServerTimeSource getClock() {
        return (app.time.ServerTimeSource) timeProvider;
    }

    @Override
    public java.text.DateFormat getDateFormat() {
        return dateFormat;
    }
}
