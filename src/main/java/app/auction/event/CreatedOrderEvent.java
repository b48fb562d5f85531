/*
 * Value object pairing a created order's id with its lot id. It does not implement Event, and
 * equality requires both ids to match.
 */
package app.auction.event;

import text.StringUtils;

import app.util.collections.Intrinsics;

public final class CreatedOrderEvent {
    public final String orderId;
    public final String lotId;

    public CreatedOrderEvent(String orderId, String lotId) {
        this.orderId = orderId;
        this.lotId = lotId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreatedOrderEvent)) return false;
        CreatedOrderEvent that = (CreatedOrderEvent) other;
        return Intrinsics.areEqual(this.orderId, that.orderId) &&
            Intrinsics.areEqual(this.lotId, that.lotId);
    }

    @Override
    public final int hashCode() {
        // Both ids must be non-null. The order id's hash is weighted by 31, so swapping the two
        // ids usually changes the result; for example, hashes 2 and 5 give 5 + 62 = 67 one way and
        // 2 + 155 = 157 the other.
        return lotId.hashCode() + (orderId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.finish(
            new StringBuilder("CreatedOrderEvent(orderId=").append(this.orderId).append(", lotId="),
            this.lotId, ")"
        );
    }
}
