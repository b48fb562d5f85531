/*
 * Event tying together a customer id, lot id and order id for a LaughingSecond order, with value
 * equality over all three strings.
 */
package app.auction.event;

import text.StringUtils;

import app.dispatch.HashCombiner;

import app.util.collections.Intrinsics;

public final class LaughingSecondOrderEvent implements Event {
    public final String customerId;
    public final String lotId;
    public final String orderId;

    /**
     * Arguments go in customer, lot, order order. All three are Strings, so a swapped order still
     * compiles.
     */
    public LaughingSecondOrderEvent(String customerId, String lotId, String orderId) {
        this.customerId = customerId;
        this.lotId = lotId;
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LaughingSecondOrderEvent)) return false;
        LaughingSecondOrderEvent that = (LaughingSecondOrderEvent) other;
        return Intrinsics.areEqual(this.customerId, that.customerId) &&
            Intrinsics.areEqual(this.lotId, that.lotId) &&
            Intrinsics.areEqual(this.orderId, that.orderId);
    }

    @Override
    public final int hashCode() {
        // customerId and orderId must be non-null here, while lotId is passed to HashCombiner. The
        // customer hash starts the chain at weight 31, and orderId's hash is added last with no
        // multiplier.
        return this.orderId.hashCode() +
            HashCombiner.combine(this.customerId.hashCode() * 31, 31, this.lotId);
    }

    @Override
    public final String toString() {
        return StringUtils.finish(
            new StringBuilder("LaughingSecondOrderEvent(customerId=").append(this.customerId)
                .append(", lotId=").append(this.lotId)
                .append(", orderId="),
            this.orderId, ")"
        );
    }
}
