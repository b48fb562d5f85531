/*
 * Describes a navigation action that carries one order id. getActionId returns a fixed action id,
 * and getArguments packs the id into a Bundle under the key "orderId". equals, hashCode and
 * toString are all derived from that single field.
 */
package bids.ui;

import a2.D_2;

import android.os.Bundle;

public final class ActionBidsToOrderDetails implements D_2 {
    /**
     * Feeds the Bundle, equality, hash and text form; hashCode dereferences it directly, so it
     * must not be null when hashing.
     */
    public final String orderId;

    public ActionBidsToOrderDetails(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public final int getActionId() {
        return 2131361876;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so separate callers never receive the same
        // instance.
        Bundle result = new Bundle();
        result.putString("orderId", this.orderId);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionBidsToOrderDetails)) {
            return false;
        }
        ActionBidsToOrderDetails otherAction = (ActionBidsToOrderDetails) other;
        if (!Db.m_2.a(this.orderId, otherAction.orderId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.orderId.hashCode();
    }

    @Override
    public final String toString() {
        return Z0.l_2.s(new StringBuilder("ActionBidsToOrderDetails(orderId="), this.orderId, ")");
    }
}
