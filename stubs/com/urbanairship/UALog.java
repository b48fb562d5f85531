// Stand-in for Airship's UALog (the Airship SDK is not served here): formats each message with its
// arguments and writes it to the Android log.
package com.urbanairship;

import android.util.Log;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class UALog {
    private static final String TAG = "UALib";

    private UALog() {
    }

    public static void v(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void w(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void e(Throwable throwable, Function0<String> message) {
        Log.e(TAG, message.invoke(), throwable);
    }

    private static String format(String message, Object[] args) {
        return args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }
}
