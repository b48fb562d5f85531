/*
 * Holds one shared logger.Logger2 instance and writes warnings and errors straight to Android's
 * log under tag App.
 */
package logging;

import android.util.Log;

import logger.Logger2;

/** Holds the app's log tree. */
public final class LoggerHolder {
    public static final Logger2 logger = new Logger2();

    private LoggerHolder() {
    }

    public static void warn(String message) {
        Log.w("App", message);
    }

    public static void error(String message) {
        Log.e("App", message);
    }
}
