package Ki;

import android.util.Log;

/**
 * Shortened name of the app's log facade: a is the shared logger. o logs an error, D a warning,
 * x an info line and n a debug line; the static D() stands for a log call whose text was dropped.
 */
public final class a_2 {
    public static final a_2 a = new a_2();
    private static final String TAG = "Auctions";

    public void o(String message) {
        Log.e(TAG, message);
    }

    public void D(String message) {
        Log.w(TAG, message);
    }

    public void x(String message) {
        Log.i(TAG, message);
    }

    public void n(String message) {
        Log.d(TAG, message);
    }

    public static void D() {
    }
}
