/*
 * Works out once whether Play services can be used and stores the resulting code in a static field
 * shared by every instance. The value 1 means the check has not run yet. The first call replaces
 * it with 2, 3 or 4, and later calls return the stored code without checking again.
 */
package auth.signin;

import android.content.Context;

import androidx.fragment.app.H_2;

import com.google.android.gms.internal.measurement.B_2;

import k6.f_2;

public final class PlayServicesAvailability extends f_2 {
    public static int availabilityCache = 1;

    public PlayServicesAvailability(Context context, H_2 host, B_2 api, k6.b_2 options, k6.e_2 settings) {
        super(context, host, api, options, settings);
    }

    public final synchronized int getAvailability() {
        int availability = availabilityCache;
        if (availability == 1) {
            Context context = this.a;
            j6.c_2 availabilityChecker = j6.c_2.d;
            int status = availabilityChecker.b(context, 12451000);
            // A status of 0 means the services are available, so the result is 4.
            if (status == 0) {
                availability = 4;
                availabilityCache = 4;
            } else if (availabilityChecker.a(context, null, status) == null && w6.e_2.a(context, "com.google.android.gms.auth.api.fallback") != 0) {
                availability = 3;
                availabilityCache = 3;
            } else {
                availability = 2;
                availabilityCache = 2;
            }
        }
        return availability;
    }
}
