package app.time;

import java.util.Date;

/** The server's clock as the app knows it. */
public interface ServerTimeSource {
    Date getServerTime();

    /** Whether expireTime has come on this clock (timeutil.AuctionTimeUtils.isExpired). */
    default boolean isExpired(Date expireTime) {
        return timeutil.AuctionTimeUtils.isExpired(this, expireTime);
    }
}

