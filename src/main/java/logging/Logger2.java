package logging;

import android.util.Log;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * The app's log tree under the name most callers use: the same Timber-style tree as
 * logger.Logger2, whose release build kept only the arguments of each call.
 */
public class Logger2 {
    private static final String TAG = "App";

    public Logger2() {
    }

    public static void log(Object... args) {
        Log.i(TAG, Arrays.toString(args));
    }

    public static void debug(Object[] args) {
        Log.d(TAG, Arrays.toString(args));
    }

    public static void logError(Object... args) {
        Log.e(TAG, Arrays.toString(args));
    }

    /** Logs the error that message gives. */
    public static void logE(Function0 message) {
        Log.e(TAG, String.valueOf(message.invoke()));
    }
}
