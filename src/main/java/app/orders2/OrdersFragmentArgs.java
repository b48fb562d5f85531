/*
 * Orders screen arguments holding an optional order id that is read from a navigation Bundle. A
 * missing orderId key gives null rather than an error. Equality and hash follow the id, with a
 * null id hashing to 0.
 */
package app.orders2;

import android.os.Bundle;

import bundles.BundleHelper;

import app.util.collections.Intrinsics;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the orders screen.
 */
public final class OrdersFragmentArgs implements NavArgs {
    public final String orderId;

    public OrdersFragmentArgs(String orderId) {
        this.orderId = orderId;
    }

    /**
     * BundleHelper.hasArgument decides whether the key is present. getString is read only in that
     * case, so an absent key leaves orderId null.
     */
    public static final OrdersFragmentArgs fromBundle(Bundle bundle) {
        String orderId = null;
        if (BundleHelper.hasArgument(bundle, "bundle", OrdersFragmentArgs.class, "orderId")) {
            orderId = bundle.getString("orderId");
        }

        return new OrdersFragmentArgs(orderId);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrdersFragmentArgs)) {
            return false;
        } else {
            OrdersFragmentArgs args = (OrdersFragmentArgs) other;
            return Intrinsics.areEqual(orderId, args.orderId);
        }
    }

    @Override
    public final int hashCode() {
        String id = orderId;
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public final String toString() {
        // A null id prints as OrdersFragmentArgs(orderId=null).
        final StringBuilder builder = new StringBuilder("OrdersFragmentArgs(orderId=");
        builder.append(orderId);
        builder.append(")");
        return builder.toString();
    }
}
