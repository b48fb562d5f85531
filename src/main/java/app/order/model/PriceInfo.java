/*
 * Immutable price breakdown that holds a subtotal, item and surcharge lists, and a total. The
 * constructor stores all four without checks, and it keeps the lists by reference.
 */
package app.order.model;

import app.support.DataClassSupport;

import app.util.collections.Intrinsics;

import com.brasario.models.auction.Price;

import java.util.ArrayList;
import java.util.List;

public final class PriceInfo {
    /**
     * items and surcharges are raw Lists, so the types of their elements are not checked here.
     */
    public final List items;
    public final List surcharges;
    public final Price subtotal;
    public final Price total;

    public PriceInfo(Price subtotal, ArrayList items, ArrayList surcharges, Price total) {
        this.subtotal = subtotal;
        this.items = items;
        this.surcharges = surcharges;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceInfo)) {
            return false;
        }
        PriceInfo priceInfo = (PriceInfo) obj;
        if (Intrinsics.areEqual(this.subtotal, priceInfo.subtotal) && Intrinsics.areEqual(this.items, priceInfo.items) && Intrinsics.areEqual(this.surcharges, priceInfo.surcharges) && Intrinsics.areEqual(this.total, priceInfo.total)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds subtotal times 31, then items and surcharges through DataClassSupport.hashList,
        // and adds total last without a further multiply; equals and toString use the same field
        // order.
        return this.total.hashCode() + DataClassSupport.hashList(DataClassSupport.hashList(this.subtotal.hashCode() * 31, 31, this.items), 31, this.surcharges);
    }

    public final String toString() {
        return "PriceInfo(subtotal=" + this.subtotal + ", items=" + this.items + ", surcharges=" + this.surcharges + ", total=" + this.total + ')';
    }
}
