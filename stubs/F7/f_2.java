package F7;

import android.content.Context;

/**
 * Stand-in for Play's in-app update manager (an app-store service, not served, not rebuilt): it holds the
 * application context and offers no update.
 */
public final class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }
}
