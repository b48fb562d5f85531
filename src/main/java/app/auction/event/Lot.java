/*
 * Immutable description of a lot: its id, expiry time and current highest bid amount.
 * AuctionClosedEvent uses it for the next lot, and equality covers all three fields.
 */
package app.auction.event;

import app.dispatch.HashCombiner;

import app.util.collections.Intrinsics;

import java.util.Date;

public final class Lot {
    public final String lotId;
    public final Date tsExpires;
    public final int highestBidAmount;

    /**
     * The Date is kept by reference, and Date is mutable, so changing it afterwards alters this
     * lot's equality and hash.
     */
    public Lot(String lotId, Date tsExpires, int highestBidAmount) {
        Intrinsics.checkNotNullParameter(lotId, "lotId");
        Intrinsics.checkNotNullParameter(tsExpires, "tsExpires");
        this.lotId = lotId;
        this.tsExpires = tsExpires;
        this.highestBidAmount = highestBidAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Lot)) {
            return false;
        }
        Lot lot = (Lot) obj;
        return Intrinsics.areEqual(this.lotId, lot.lotId) && Intrinsics.areEqual(this.tsExpires, lot.tsExpires) && this.highestBidAmount == lot.highestBidAmount;
    }

    public final int hashCode() {
        // lotId must be non-null. tsExpires is mixed in through HashCombiner, and highestBidAmount
        // is added last with no multiplier.
        return HashCombiner.combineHash(this.tsExpires, this.lotId.hashCode() * 31, 31) + this.highestBidAmount;
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("Lot(lotId=");
        m.append(this.lotId);
        m.append(", tsExpires=");
        m.append(this.tsExpires);
        m.append(", highestBidAmount=");
        return HashCombiner.finish(m, this.highestBidAmount, ")");
    }
}
