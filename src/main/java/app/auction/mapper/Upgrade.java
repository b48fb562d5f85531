/*
 * Immutable value naming an upgrade product and whether it is in stock, compared and hashed over
 * both fields.
 */
package app.auction.mapper;

import kotlin.jvm.internal.Intrinsics;

public final class Upgrade {
    public final String productTitle;
    public final boolean stockIsAvailable;

    public Upgrade(String productTitle, boolean stockIsAvailable) {
        this.productTitle = productTitle;
        this.stockIsAvailable = stockIsAvailable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Upgrade)) {
            return false;
        }
        Upgrade upgrade = (Upgrade) other;
        if (!Intrinsics.areEqual(this.productTitle, upgrade.productTitle)) {
            return false;
        }
        if (this.stockIsAvailable != upgrade.stockIsAvailable) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Title hash times 31 plus 1231 when in stock or 1237 when not, the values
        // Boolean.hashCode uses; for a title hashing to 2 and in stock, the result is 1293.
        return (this.productTitle.hashCode() * 31) + (this.stockIsAvailable ? 1231 : 1237);
    }

    public java.lang.String toString() {
        return new StringBuilder()
                .append("Upgrade(productTitle=").append(this.productTitle)
                .append(", stockIsAvailable=").append(this.stockIsAvailable)
                .append(')').toString();
    }
}
