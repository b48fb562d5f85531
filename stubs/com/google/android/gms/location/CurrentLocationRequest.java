// Stand-in for Play services' current-location request (play-services-location is not served here):
// how old a known location may be, its granularity and priority, how long to look, and for whom.
package com.google.android.gms.location;

import android.os.WorkSource;

public final class CurrentLocationRequest {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int priority;
    public final long durationMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;
    public final Object impersonation;

    public CurrentLocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis,
            boolean bypass, int throttleBehavior, WorkSource workSource, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }
}
