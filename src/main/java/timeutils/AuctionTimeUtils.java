package timeutils;

import time.ServerTimeSource;

/** Times against the server's clock. */
public final class AuctionTimeUtils {
    private AuctionTimeUtils() {
    }

    /** Milliseconds from the server's now to the given time; negative once it has passed. */
    public static long millisUntil(ServerTimeSource timeSource, long time) {
        return time - timeSource.getServerTime().getTime();
    }
}
