/*
 * Immutable description of a supplier: a CDN image plus optional id, name and link, with null-safe
 * equality and hashing over all four fields.
 */
package app.auction.mapper;

import com.brasario.models.common.CdnImage;

import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Supplier {
    public final CdnImage image;
    public final String supplierName;
    public final String suppliedId;
    public final String supplierUrl;

    /**
     * Parameter order differs from field order: the id comes second and the name third, so callers
     * must pass them in that order; no argument is checked for null.
     */
    public Supplier(CdnImage image, String suppliedId, String supplierName, String supplierUrl) {
        this.image = image;
        this.suppliedId = suppliedId;
        this.supplierName = supplierName;
        this.supplierUrl = supplierUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Supplier)) {
            return false;
        }
        Supplier supplier = (Supplier) other;
        if (!Intrinsics.areEqual(this.image, supplier.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suppliedId, supplier.suppliedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierName, supplier.supplierName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierUrl, supplier.supplierUrl)) {
            return false;
        }
        return true;
    }

    /**
     * The image is hashed without a null branch, so it must be set, while the three strings each
     * add 0 when null. The order is image, suppliedId, supplierName, supplierUrl, with the running
     * value multiplied by 31 before each addition.
     */
    public int hashCode() {
        int hashCode = this.image.hashCode() * 31;
        String str0 = this.suppliedId;
        int hashCode1 = (hashCode + (str0 == null ? 0 : str0.hashCode())) * 31;
        String str = this.supplierName;
        int i = 0;
        int hashCode2 = (hashCode1 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.supplierUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public java.lang.String toString() {
        // StringUtils.finish completes the text with supplierUrl and the closing parenthesis.
        return StringUtils.finish(new StringBuilder("Supplier(image=").append(this.image)
                .append(", suppliedId=").append(this.suppliedId)
                .append(", supplierName=").append(this.supplierName)
                .append(", supplierUrl="), this.supplierUrl, ")");
    }
}
