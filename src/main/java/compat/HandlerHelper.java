package compat;

import android.os.Handler;
import android.os.Looper;

/** Handler creation of API 28 and up. */
public final class HandlerHelper {
    private HandlerHelper() {
    }

    /** A handler whose messages are not held back by synchronization barriers. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
