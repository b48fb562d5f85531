// Stand-in for Play services' location result (play-services-location is not served here): the
// locations of one update, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
