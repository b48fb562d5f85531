package app.home.analytics;

import app.analytics.Tracker;

/** Reports the home screen's events (an opened auction and the list it was in) to the app's tracker. */
public final class HomeTracker {
    public final Tracker analytics;

    public HomeTracker(Tracker analytics) {
        this.analytics = analytics;
    }
}
