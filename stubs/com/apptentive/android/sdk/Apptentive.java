// Stand-in for Apptentive's feedback and survey SDK (not served): an engaged event goes to the log,
// and no survey or message is shown.
package com.apptentive.android.sdk;

import android.content.Context;
import android.util.Log;

public final class Apptentive {
    private Apptentive() {
    }

    /** Tells the SDK that the user did eventName. */
    public static void engage(Context context, String eventName) {
        Log.i("Apptentive", "Event " + eventName);
    }
}
