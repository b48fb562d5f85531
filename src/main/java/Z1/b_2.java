package Z1;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** LocalBroadcastManager under its shortened name: a is getInstance. */
public final class b_2 {
    private b_2() {
    }

    public static LocalBroadcastManager a(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
