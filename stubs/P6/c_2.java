package P6;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.measurement.B_2;

/**
 * Stand-in for the Play services bot-verification client (a sign-in service, not rebuilt; see
 * stubs/verification): it keeps what it is built with and calls nothing.
 */
public final class c_2 {
    public final Context context;
    public final B_2 api;
    public final k6.e_2 settings;

    public c_2(Context context, Activity activity, B_2 api, Object options, k6.e_2 settings) {
        this.context = context;
        this.api = api;
        this.settings = settings;
    }
}
