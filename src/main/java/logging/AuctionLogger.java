package logging;

import android.util.Log;

import java.util.Arrays;

/** The log tree of the auction screens: the release build kept only the arguments of each call. */
public final class AuctionLogger {
    private static final String TAG = "Auction";

    private AuctionLogger() {
    }

    public static void error(Object... args) {
        Log.e(TAG, Arrays.toString(args));
    }

    public static void warning(Object... args) {
        Log.w(TAG, Arrays.toString(args));
    }
}
