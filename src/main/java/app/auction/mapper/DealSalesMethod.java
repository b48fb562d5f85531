/*
 * Immutable value pairing a deal price with the maximum quantity allowed at that price, compared
 * and hashed over both fields.
 */
package app.auction.mapper;

import com.brasario.models.auction.Price;

import kotlin.jvm.internal.Intrinsics;

public final class DealSalesMethod {
    public final Price priceDeal;
    public final int maxQuantityDeal;

    public DealSalesMethod(Price priceDeal, int maxQuantityDeal) {
        this.priceDeal = priceDeal;
        this.maxQuantityDeal = maxQuantityDeal;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealSalesMethod)) {
            return false;
        }
        DealSalesMethod dealSalesMethod = (DealSalesMethod) other;
        if (!Intrinsics.areEqual(this.priceDeal, dealSalesMethod.priceDeal)) {
            return false;
        }
        if (this.maxQuantityDeal != dealSalesMethod.maxQuantityDeal) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Price hash times 31 plus the quantity; for a price hashing to 5 and maxQuantityDeal 3
        // the result is 158. priceDeal has no null branch here.
        return (this.priceDeal.hashCode() * 31) + this.maxQuantityDeal;
    }

    public java.lang.String toString() {
        return new StringBuilder()
                .append("DealSalesMethod(priceDeal=").append(this.priceDeal)
                .append(", maxQuantityDeal=").append(this.maxQuantityDeal)
                .append(')').toString();
    }
}
