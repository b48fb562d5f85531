/*
 * A navigation action to the line info screen that carries one orderLineId.
 * OrderDetailsViewModel.showMoreInfo builds one and hands it to the navigator wrapped in a
 * ShowMessageEvent. getArguments packs the id into a new Bundle on each call. Equality and hashing
 * go by the id, so two directions to the same line are equal.
 */
package app.orderdetails;

import android.os.Bundle;

import app.util.collections.Checks;

import androidx.navigation.NavDirections;

import strings.StringUtils;

public final class OpenInfoDirections implements NavDirections {
    public final String orderLineId;

    public OpenInfoDirections(String orderLineId) {
        Checks.checkNotNullParameter(orderLineId, "orderLineId");
        this.orderLineId = orderLineId;
    }

    @Override
    public int getActionId() {
        // NavController resolves this fixed id in its graph, so it must name an action declared
        // there or navigation fails.
        return 2131362896;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the value back under this exact key, so renaming the key on one
        // side only loses the argument.
        bundle.putString("orderLineId", this.orderLineId);
        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof OpenInfoDirections) && Checks.areEqual(this.orderLineId, ((OpenInfoDirections) object).orderLineId);
    }

    public int hashCode() {
        return this.orderLineId.hashCode();
    }

    public String toString() {
        return StringUtils.appendField(new java.lang.StringBuilder("OpenInfo(orderLineId="), this.orderLineId, ")");
    }
}
