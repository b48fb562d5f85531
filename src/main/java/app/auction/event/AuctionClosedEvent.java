/*
 * Immutable event describing a finished lot: its id, the bid list, a customer, whether another lot
 * follows along with that lot's details, and a flag for a LaughingSecond follow-up. equals,
 * hashCode and toString all cover the same six fields, so events built from equal values compare
 * and hash alike and can be deduplicated or used as map keys.
 */
package app.auction.event;

import app.auction.customer.Customer;

import app.util.collections.Intrinsics;

import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class AuctionClosedEvent implements Event {
    public final String lotId;
    public final List bids;
    public final Customer customer;
    public final boolean hasNextLot;
    public final boolean allowLaughingSecond;
    public final Lot nextLot;

    /**
     * bids arrives as an ArrayList but is stored as a List without copying, so later changes the
     * caller makes to that list show through this event and alter its equality and hash.
     */
    public AuctionClosedEvent(String lotId, ArrayList bids, Customer customer, boolean hasNextLot, boolean allowLaughingSecond, Lot nextLot) {
        Intrinsics.checkNotNullParameter(lotId, "lotId");
        this.lotId = lotId;
        this.bids = bids;
        this.customer = customer;
        this.hasNextLot = hasNextLot;
        this.allowLaughingSecond = allowLaughingSecond;
        this.nextLot = nextLot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuctionClosedEvent)) {
            return false;
        }
        AuctionClosedEvent auctionClosedEvent = (AuctionClosedEvent) obj;
        return Intrinsics.areEqual(lotId, auctionClosedEvent.lotId) && Intrinsics.areEqual(bids, auctionClosedEvent.bids) && Intrinsics.areEqual(customer, auctionClosedEvent.customer) && hasNextLot == auctionClosedEvent.hasNextLot && allowLaughingSecond == auctionClosedEvent.allowLaughingSecond && Intrinsics.areEqual(nextLot, auctionClosedEvent.nextLot);
    }

    public final int hashCode() {
        int l = HashCombiner.combine(this.lotId.hashCode() * 31, 31, this.bids);
        Customer customer = this.customer;
        // Booleans hash as 1231 or 1237, the values Boolean.hashCode uses; a null customer or
        // nextLot contributes 0.
        int hashCode = (((((l + (customer == null ? 0 : customer.hashCode())) * 31) + (this.hasNextLot ? 1231 : 1237)) * 31) + (this.allowLaughingSecond ? 1231 : 1237)) * 31;
        Lot lot = this.nextLot;
        return hashCode + (lot != null ? lot.hashCode() : 0);
    }

    public final String toString() {
        return "AuctionClosedEvent(lotId=" + this.lotId + ", bids=" + this.bids + ", customer=" + this.customer + ", hasNextLot=" + this.hasNextLot + ", allowLaughingSecond=" + this.allowLaughingSecond + ", nextLot=" + this.nextLot + ")";
    }
}
