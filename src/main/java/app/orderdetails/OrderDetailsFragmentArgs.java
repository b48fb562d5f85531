/*
 * Holds the navigation arguments of the order details screen, which is one required, non-null
 * orderId. fromBundle validates a Bundle and builds the args from it. OrderDetailsFragmentSupplier
 * kind 1 reads orderId from these args and sets it on the view model's voucherId, which loads the
 * order.
 */
package app.orderdetails;

import android.os.Bundle;

import app.util.collections.Checks;

import androidx.navigation.NavArgs;

import navargs.ArgsHelper;

import strings.StringUtils;

public final class OrderDetailsFragmentArgs implements NavArgs {
    public final String orderId;

    public OrderDetailsFragmentArgs(String orderId) {
        this.orderId = orderId;
    }

    public static final OrderDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a key mapped to null fail with different messages, so presence is
        // checked before the value is read.
        if (!ArgsHelper.hasArgument(bundle, "bundle", OrderDetailsFragmentArgs.class, "orderId")) {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        String orderId = bundle.getString("orderId");
        // A bundle holding orderId "A1" gives args with orderId "A1". A bundle whose orderId key
        // maps to null passes the first check but fails here.
        if (orderId == null) {
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
        }
        return new OrderDetailsFragmentArgs(orderId);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof OrderDetailsFragmentArgs) && Checks.areEqual(this.orderId, ((OrderDetailsFragmentArgs) object).orderId);
    }

    public int hashCode() {
        return this.orderId.hashCode();
    }

    public String toString() {
        return StringUtils.appendField(new java.lang.StringBuilder("OrderDetailsFragmentArgs(orderId="), this.orderId, ")");
    }
}
