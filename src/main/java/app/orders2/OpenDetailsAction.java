/*
 * Navigation action that carries a non-null order id to the details destination, packing it into a
 * Bundle under the key orderId. Two actions are equal and hash alike exactly when their order ids
 * are equal.
 */
package app.orders2;

import android.os.Bundle;

import app.util.collections.Intrinsics;

import androidx.navigation.NavDirections;

/**
 * Routes to the `openDetails` destination.
 */
public final class OpenDetailsAction implements NavDirections {
    public final String orderId;

    public OpenDetailsAction(String orderId) {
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
        // Fixed destination id for this action; OpenDetailsAndPopOrdersAction returns a different
        // one.
        return 2131362894;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenDetailsAction)) {
            return false;
        } else {
            OpenDetailsAction action = (OpenDetailsAction) other;
            return Intrinsics.areEqual(orderId, action.orderId);
        }
    }

    @Override
    public final int hashCode() {
        // Needs no null check, because the constructor rejects a null orderId.
        return orderId.hashCode();
    }

    @Override
    public final String toString() {
        // For order id 42 this yields OpenDetails(orderId=42).
        final StringBuilder builder = new StringBuilder("OpenDetails(orderId=");
        builder.append(orderId);
        builder.append(")");
        return builder.toString();
    }
}
