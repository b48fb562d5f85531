/*
 * Holds the ids that identify one auction: a required erpProductId and an optional productId and
 * supplierId, compared and hashed by value.
 */
package app.auctiondetail.ui;

import base.ViewBindings;
import app.util.collections.Intrinsics;
import strings.StringUtils;

public final class AuctionParameter extends ViewBindings {
    public final String erpProductId;
    public final String productId;
    public final String supplierId;

    public AuctionParameter(String erpProductId, String productId, String supplierId) {
        // Only erpProductId is checked, since hashCode dereferences it directly; the other two ids
        // may be null.
        Intrinsics.checkNotNullParameter(erpProductId, "erpProductId");
        this.erpProductId = erpProductId;
        this.productId = productId;
        this.supplierId = supplierId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionParameter)) {
            return false;
        }
        AuctionParameter auctionParameter = (AuctionParameter) obj;
        if (!Intrinsics.areEqual(this.erpProductId, auctionParameter.erpProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, auctionParameter.productId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.supplierId, auctionParameter.supplierId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.erpProductId.hashCode() * 31;
        String str = this.productId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.supplierId;
        // Null ids count as 0. For example, an erpProductId hashing to 1 with both other ids null
        // gives (1 * 31 + 0) * 31 + 0 = 961.
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AuctionParameter(erpProductId=");
        sb2.append(this.erpProductId);
        sb2.append(", productId=");
        sb2.append(this.productId);
        sb2.append(", supplierId=");
        // StringUtils.appendAndBuild receives the builder, supplierId and the closing parenthesis
        // to finish the text.
        return StringUtils.appendAndBuild(sb2, this.supplierId, ")");
    }
}
