/*
 * Same shape as OpenDetailsAction but with its own action id, and OrdersViewModel.openOrderDetails
 * builds it when popOrders is true. The order id travels in the Bundle under orderId, and equality
 * and hash follow the id alone.
 */
package app.orders2;

import android.os.Bundle;

import app.util.collections.Intrinsics;

import androidx.navigation.NavDirections;

/**
 * Routes to the `openDetailsAndPopOrders` destination.
 */
public final class OpenDetailsAndPopOrdersAction implements NavDirections {
    public final String orderId;

    /**
     * A null orderId is rejected here, so hashCode and getArguments can use the field directly.
     */
    public OpenDetailsAndPopOrdersAction(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id, distinct from the one OpenDetailsAction returns.
        return 2131362895;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenDetailsAndPopOrdersAction)) {
            return false;
        } else {
            OpenDetailsAndPopOrdersAction action = (OpenDetailsAndPopOrdersAction) other;
            return Intrinsics.areEqual(orderId, action.orderId);
        }
    }

    @Override
    public final int hashCode() {
        return orderId.hashCode();
    }

    @Override
    public final String toString() {
        // For order id 7 this yields OpenDetailsAndPopOrders(orderId=7).
        final StringBuilder builder = new StringBuilder("OpenDetailsAndPopOrders(orderId=");
        builder.append(orderId);
        builder.append(")");
        return builder.toString();
    }
}
