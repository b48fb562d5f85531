/*
 * Holds one bid as an immutable value: who bid, on which lot, how much, in which currency and
 * when. Equality covers all six fields. These records fill the history that AuctionDetailMapper
 * scans in hasBidFrom and isHighestBidBy.
 */
package app.auction.mapper;

import app.auction.customer.Customer;
import app.dispatch.HashCombiner;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BidRecord {
    public final String id;
    public final String lotId;
    public final int price;
    public final String currency;
    public final Customer customer;
    public final Date time;

    public BidRecord(String id, String lotId, int price, Customer customer, Date time) {
        // Defaults the currency to "EUR" when none is given.
        this(id, lotId, price, "EUR", customer, time);
    }

    public BidRecord(String id, String lotId, int price, String currency, Customer customer, Date time) {
        this.id = id;
        this.lotId = lotId;
        this.price = price;
        this.currency = currency;
        this.customer = customer;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BidRecord)) {
            return false;
        }
        BidRecord other = (BidRecord) o;
        // Each field is compared null-safely, so two bids with the same null fields are still
        // equal.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(lotId, other.lotId)) {
            return false;
        }
        if (price != other.price) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(customer, other.customer)) {
            return false;
        }
        if (!Intrinsics.areEqual(time, other.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, lotId, price and currency through HashCombiner.combine, then adds customer and
        // time. id, customer and time are dereferenced directly, so hashing needs them non-null
        // even though equals accepts nulls.
        int result = HashCombiner.combine((HashCombiner.combine(id.hashCode() * 31, 31, lotId) + price) * 31, 31, currency);
        int withCustomer = (customer.hashCode() + result) * 31;
        return time.hashCode() + withCustomer;
    }

    @Override
    public final String toString() {
        // The text is labelled Bid rather than BidRecord.
        return "Bid(id=" + id + ", lotId=" + lotId + ", price=" + price + ", currency=" + currency + ", customer=" + customer
                + ", time=" + time + ")";
    }
}
