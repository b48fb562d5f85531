/*
 * Event wrapping a single BidRecord, with equality and hashing delegated to that record.
 */
package app.auction.event;

import app.auction.mapper.BidRecord;

import app.util.collections.Intrinsics;

public final class BidUpdateEvent implements Event {
    public final BidRecord bid;

    public BidUpdateEvent(BidRecord bidRecord) {
        this.bid = bidRecord;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BidUpdateEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.bid, ((BidUpdateEvent) obj).bid);
    }

    public final int hashCode() {
        // Events with equal bids get equal hashes, as equals requires, and bid must be non-null
        // for this call.
        return this.bid.hashCode();
    }

    public final String toString() {
        return "BidUpdateEvent(bid=" + this.bid + ")";
    }
}
