/*
 * Value key made of an ERP product id plus an optional product id and an optional supplier id.
 * equals and hashCode cover all three fields, so the key can be used in maps and sets.
 */
package app.auctiondetail.ui;

import app.util.collections.Intrinsics;
import strings.StringUtils;

public final class ProductKey 
{
    public final String erpProductId;
    public final String productId;
    public final String supplierId;
    
    public ProductKey(final String erpProductId, final String productId, final String supplierId) {
        // erpProductId is required; productId and supplierId may be null.
        Intrinsics.checkNotNullParameter(erpProductId, "erpProductId");
        this.erpProductId = erpProductId;
        this.productId = productId;
        this.supplierId = supplierId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductKey)) {
            return false;
        }
        final ProductKey productKey = (ProductKey)o;
        // Two keys match when all three fields match, with null equal only to null.
        return Intrinsics.areEqual((Object)this.erpProductId, (Object)productKey.erpProductId) && Intrinsics.areEqual((Object)this.productId, (Object)productKey.productId) && Intrinsics.areEqual((Object)this.supplierId, (Object)productKey.supplierId);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.erpProductId.hashCode();
        int hashCode2 = 0;
        int hashCode3;
        if (this.productId == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.productId.hashCode();
        }
        if (this.supplierId != null) {
            hashCode2 = this.supplierId.hashCode();
        }
        // Null fields hash as 0. Example: an erp hash of 7, a null productId and a supplier hash
        // of 3 give (7*31+0)*31+3 = 6730.
        return (hashCode * 31 + hashCode3) * 31 + hashCode2;
    }
    
    @Override
    public final String toString() {
        // The output begins with the label ErpProductIdIdWithProductId rather than the class name,
        // and a null productId prints as null.
        return StringUtils.appendAndBuild(new StringBuilder("ErpProductIdIdWithProductId(erpProductId=").append(this.erpProductId).append(", productId=")
                .append(this.productId).append(", supplierId="), this.supplierId, ")");
    }
}
