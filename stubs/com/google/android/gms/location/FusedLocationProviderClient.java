// Stand-in for Play services' fused location client (play-services-location is not served here):
// it reads the device's own LocationManager. The last location is the newest fix any provider
// knows; the current location is that fix while it is no older than the request allows, else null.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(newestFix());
    }

    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        if (token != null && token.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        Location fix = newestFix();
        if (fix == null) {
            return Tasks.forResult(null);
        }
        long ageMillis = (SystemClock.elapsedRealtimeNanos() - fix.getElapsedRealtimeNanos()) / 1_000_000L;
        return Tasks.forResult(ageMillis <= request.maxUpdateAgeMillis ? fix : null);
    }

    private Location newestFix() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location fix = locationManager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                    newest = fix;
                }
            } catch (SecurityException e) {
                // A provider the app has no permission for knows nothing it may tell.
            }
        }
        return newest;
    }
}
