package logger;

import android.util.Log;

import java.util.Arrays;

/** The app's log tree (Timber style): the release build kept only the arguments of each call. */
public class Logger2 {
    private static final String TAG = "App";

    public static void debug(Object[] args) {
        Log.d(TAG, Arrays.toString(args));
    }

    public static void warn(Object[] args) {
        Log.w(TAG, Arrays.toString(args));
    }

    public void log(Object... args) {
        Log.i(TAG, Arrays.toString(args));
    }

    public void info(Object... args) {
        Log.i(TAG, Arrays.toString(args));
    }

    public void logMessage(Object... args) {
        Log.i(TAG, Arrays.toString(args));
    }

    public void logFailure(Object... args) {
        Log.e(TAG, Arrays.toString(args));
    }
}
