/*
 * Immutable value holding an integer bid range, minBid and maxBid, together with a Price; the
 * constructor stores both bounds as given, and equality compares all three fields.
 */
package app.auction.mapper;

import com.brasario.models.auction.Price;

import kotlin.jvm.internal.Intrinsics;

public final class DirectBuyOptions {
    public final int minBid;
    public final int maxBid;
    public final Price price;

    public DirectBuyOptions(int minBid, int maxBid, Price price) {
        this.minBid = minBid;
        this.maxBid = maxBid;
        this.price = price;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectBuyOptions)) {
            return false;
        }
        DirectBuyOptions directBuyOptions = (DirectBuyOptions) other;
        if (this.minBid != directBuyOptions.minBid) {
            return false;
        }
        if (this.maxBid != directBuyOptions.maxBid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, directBuyOptions.price)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds minBid, maxBid and the price's hash with multiplier 31: minBid 10 and maxBid 50
        // give (10*31+50)*31 = 11160 before the price hash is added; int overflow wraps.
        return (((this.minBid * 31) + this.maxBid) * 31) + this.price.hashCode();
    }

    public java.lang.String toString() {
        return new StringBuilder()
                .append("DirectBuyOptions(minBid=").append(this.minBid)
                .append(", maxBid=").append(this.maxBid)
                .append(", price=").append(this.price)
                .append(')').toString();
    }
}
