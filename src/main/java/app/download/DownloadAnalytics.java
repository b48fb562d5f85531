/*
 * Holds a Tracker, refusing a null one when the object is built.
 */
package app.download;

import app.analytics.Tracker;

import app.util.collections.Intrinsics;

public final class DownloadAnalytics {

    public final Tracker analytics;

    /**
     * Every value of i takes the same path: Intrinsics.checkNotNullParameter rejects a null
     * tracker, otherwise it is stored, so i has no effect on the result.
     */
    public DownloadAnalytics(Tracker analytics, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
            default:
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.analytics = analytics;
                return;
        }
    }
}
