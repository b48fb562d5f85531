package availability;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The check of whether Play services can be used, as the service clients cache it. */
public final class AvailabilityChecker {
    public static final GoogleApiAvailabilityLight DEFAULT = GoogleApiAvailabilityLight.getInstance();

    private AvailabilityChecker() {
    }
}
