/*
 * Implements Tracker without sending anything: getVendorName returns "unknown", and each other
 * method only calls reportNoOp, which runs z8.d_2.m. trackEvent first passes its event to m_2.f.
 * The class holds no state, so the single INSTANCE can be shared.
 */
package app.analytics;

import Db.m_2;

import java.util.Map;

public final class NoOpTracker implements Tracker {
    public static final NoOpTracker INSTANCE = new NoOpTracker();

    public static void reportNoOp() {
        z8.d_2.m();
    }

    @Override
    public final String getVendorName() {
        return "unknown";
    }

    @Override
    public final void initialize() {
        reportNoOp();
    }

    @Override
    public final void release() {
        reportNoOp();
    }

    @Override
    public final void setGlobalData(Map<String, Object> map) {
        reportNoOp();
    }

    @Override
    public final void setSessionData(Map<String, Object> map) {
        reportNoOp();
    }

    @Override
    public final void trackEvent(TrackingEvent event) {
        m_2.f(event, "event");
        reportNoOp();
    }

    @Override
    public final void trackScreen(ScreenEvent screen) {
        reportNoOp();
    }
}
