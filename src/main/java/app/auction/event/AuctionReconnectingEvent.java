/*
 * Immutable event carrying a lot id and whether a reconnect attempt succeeded, with value equality
 * over both fields.
 */
package app.auction.event;

import app.util.collections.Intrinsics;

public final class AuctionReconnectingEvent implements Event {
    public final boolean isSucceed;
    public final String lotId;

    /**
     * Parameters come in (lotId, isSucceed) order, which is the reverse of the field order.
     */
    public AuctionReconnectingEvent(String lotId, boolean isSucceed) {
        this.isSucceed = isSucceed;
        this.lotId = lotId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuctionReconnectingEvent)) {
            return false;
        }
        AuctionReconnectingEvent auctionReconnectingEvent = (AuctionReconnectingEvent) obj;
        return this.isSucceed == auctionReconnectingEvent.isSucceed && Intrinsics.areEqual(this.lotId, auctionReconnectingEvent.lotId);
    }

    public final int hashCode() {
        // lotId must be non-null here. The flag adds 1231 or 1237 times 31, so a successful
        // reconnect adds 38161 to the id's hash.
        return this.lotId.hashCode() + ((this.isSucceed ? 1231 : 1237) * 31);
    }

    public final String toString() {
        return "AuctionReconnectingEvent(isSucceed=" + this.isSucceed + ", lotId=" + this.lotId + ")";
    }
}
