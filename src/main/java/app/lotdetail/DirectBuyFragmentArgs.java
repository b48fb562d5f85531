/*
 * Holds the single non-null DirectBuy argument of the direct-buy screen and rebuilds it from a
 * navigation Bundle. Equality and hashing follow the wrapped DirectBuy.
 */
package app.lotdetail;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import bundles.BundleHelper;
import androidx.navigation.NavArgs;
import nl.brasario.auctionplatform.features.directbuy.model.DirectBuy;
import app.util.collections.Intrinsics;

public final class DirectBuyFragmentArgs implements NavArgs {
    public final DirectBuy directBuy;

    public DirectBuyFragmentArgs(DirectBuy directBuy) {
        this.directBuy = directBuy;
    }

    /**
     * Fails fast instead of returning partial args: a missing "directBuy" key, a DirectBuy type
     * that is neither Parcelable nor Serializable, or a null stored value each throw.
     */
    public static final DirectBuyFragmentArgs fromBundle(Bundle bundle) {
        DirectBuy directBuy;
        if (BundleHelper.containsArgument(bundle, "bundle", DirectBuyFragmentArgs.class, "directBuy")) {
            // The type check is on the class, not the value, so it gives the same answer on every
            // call; the UnsupportedOperationException branch fires only if DirectBuy implements
            // neither interface.
            if (Parcelable.class.isAssignableFrom(DirectBuy.class) || Serializable.class.isAssignableFrom(DirectBuy.class)) {
                directBuy = (DirectBuy) bundle.get("directBuy");
                if (directBuy == null) {
                    throw new IllegalArgumentException("Argument \"directBuy\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(DirectBuy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"directBuy\" is missing and does not have an android:defaultValue");
        }
        return new DirectBuyFragmentArgs(directBuy);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DirectBuyFragmentArgs) && Intrinsics.areEqual(this.directBuy, ((DirectBuyFragmentArgs) obj).directBuy);
        }
        return true;
    }

    public int hashCode() {
        return this.directBuy.hashCode();
    }

    public String toString() {
        return "DirectBuyFragmentArgs(directBuy=" + this.directBuy + ")";
    }
}
