package app.analytics;

import java.util.Map;

/**
 * Common contract for analytics backends, each identified by getVendorName.
 */
public interface Tracker {
    String getVendorName();

    void initialize();

    void release();

    void setGlobalData(Map<String, Object> map);

    void setSessionData(Map<String, Object> map);

    void trackEvent(TrackingEvent trackingEvent);

    void trackScreen(ScreenEvent trackingEvent);

    /** A screen view, under the name the category screen calls. */
    default void track(ScreenEvent screenEvent) {
        trackScreen(screenEvent);
    }

    /** An event, under the name the registration screen calls. */
    default void track(TrackingEvent trackingEvent) {
        trackEvent(trackingEvent);
    }
}
