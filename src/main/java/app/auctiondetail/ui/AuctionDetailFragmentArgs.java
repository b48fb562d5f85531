/*
 * Carries the arguments of the auction detail screen. fromBundle reads and checks them from a
 * navigation Bundle, and the pager adapter builds one instance per page and turns it into that
 * page's arguments. erpProductId is required and must be non-null, supplierId and productId may be
 * absent or null, and salesMethod falls back to SalesMethod.AUCTION when its key is missing.
 * equals and hashCode cover all four fields.
 */
package app.auctiondetail.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import app.util.collections.Intrinsics;
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import navargs.NavArgsHelper;

public final class AuctionDetailFragmentArgs implements NavArgs {
    public final String erpProductId;
    public final String productId;
    public final String supplierId;
    public final SalesMethod salesMethod;

    /**
     * The parameter order is erpProductId, supplierId, productId, salesMethod, which differs from
     * the field order, and swapping the two middle strings still compiles. Only salesMethod is
     * checked here, so a caller must also pass a non-null erpProductId, because hashCode
     * dereferences it.
     */
    public AuctionDetailFragmentArgs(String erpProductId, String supplierId, String productId, SalesMethod salesMethod) {
        Intrinsics.checkNotNullParameter(salesMethod, "salesMethod");
        this.erpProductId = erpProductId;
        this.supplierId = supplierId;
        this.productId = productId;
        this.salesMethod = salesMethod;
    }

    public static final AuctionDetailFragmentArgs fromBundle(Bundle bundle) {
        String productId;
        SalesMethod salesMethod;
        // A missing key throws IllegalArgumentException here. A key that is present but holds null
        // is caught separately just below.
        if (!NavArgsHelper.hasRequiredArg(bundle, "bundle", AuctionDetailFragmentArgs.class, "erpProductId")) {
            throw new IllegalArgumentException("Required argument \"erpProductId\" is missing and does not have an android:defaultValue");
        }
        String erpProductId = bundle.getString("erpProductId");
        if (erpProductId == null) {
            throw new IllegalArgumentException("Argument \"erpProductId\" is marked as non-null but was passed a null value.");
        }
        String supplierId = bundle.containsKey("supplierId") ? bundle.getString("supplierId") : null;
        if (bundle.containsKey("productId")) {
            productId = bundle.getString("productId");
        } else {
            productId = null;
        }
        if (bundle.containsKey("salesMethod")) {
            // This test is made on the class SalesMethod, so for a given build it either passes on
            // every call or throws on every call.
            if (!Parcelable.class.isAssignableFrom(SalesMethod.class) && !Serializable.class.isAssignableFrom(SalesMethod.class)) {
                throw new UnsupportedOperationException(SalesMethod.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A stored value of another type fails this cast with ClassCastException. A stored
            // null throws IllegalArgumentException instead of falling back to AUCTION, which is
            // used only when the key is absent.
            SalesMethod storedSalesMethod = (SalesMethod) bundle.get("salesMethod");
            if (storedSalesMethod == null) {
                throw new IllegalArgumentException("Argument \"salesMethod\" is marked as non-null but was passed a null value.");
            }
            salesMethod = storedSalesMethod;
        } else {
            salesMethod = SalesMethod.AUCTION;
        }
        return new AuctionDetailFragmentArgs(erpProductId, supplierId, productId, salesMethod);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionDetailFragmentArgs)) {
            return false;
        }
        AuctionDetailFragmentArgs auctionDetailFragmentArgs = (AuctionDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.erpProductId, auctionDetailFragmentArgs.erpProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierId, auctionDetailFragmentArgs.supplierId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.productId, auctionDetailFragmentArgs.productId)) {
            return this.salesMethod == auctionDetailFragmentArgs.salesMethod;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.erpProductId.hashCode() * 31;
        String str = this.supplierId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.productId;
        // The fields fold as ((erpProductId * 31 + supplierId) * 31 + productId) * 31 +
        // salesMethod, with null strings counting 0. For example, an erpProductId hashing to 1
        // with both optional strings null gives 29791 plus salesMethod.hashCode(). That enum hash
        // is identity-based, so it can differ between runs.
        return this.salesMethod.hashCode() + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AuctionDetailFragmentArgs(erpProductId=");
        sb2.append(this.erpProductId);
        sb2.append(", supplierId=");
        sb2.append(this.supplierId);
        sb2.append(", productId=");
        sb2.append(this.productId);
        sb2.append(", salesMethod=");
        sb2.append(this.salesMethod);
        sb2.append(")");
        return sb2.toString();
    }
}
