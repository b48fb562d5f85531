/*
 * An order result that carries the id of a placed order; equality and the hash depend only on that
 * id.
 */
package app.order;

import strings.StringUtils;

import app.util.collections.Intrinsics;

public final class Success extends OrderResult {
    public final String orderId;

    public Success(final String orderId) {
        // The id is required here, which is why hashCode can call orderId.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        final String orderId = this.orderId;
        final String orderId2 = ((Success) o).orderId;
        return Intrinsics.areEqual(orderId, orderId2);
    }

    @Override
    public final int hashCode() {
        return this.orderId.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "Success(orderId=", and the id and a closing parenthesis are passed
        // to StringUtils.wrap.
        return StringUtils.wrap(new StringBuilder("Success(orderId="), this.orderId, ")");
    }
}
