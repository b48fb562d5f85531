/*
 * Navigation target for the account-deleted screen that carries the customer's email. It supplies
 * the action id R.id.action_to_accountDeleted and a Bundle holding the email under the key
 * "email". It compares, hashes and prints by that email alone, so two instances with equal emails
 * are interchangeable.
 */
package deleteaccount.ui;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.R;

import strings.StringUtils;

public final class ActionToAccountDeleted implements NavDirections {
    public final String email;

    public ActionToAccountDeleted(String str) {
        this.email = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_accountDeleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToAccountDeleted)) {
            return false;
        }
        ActionToAccountDeleted actionToAccountDeleted = (ActionToAccountDeleted) obj;
        return Intrinsics.areEqual(this.email, actionToAccountDeleted.email);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null email, because a null one makes hashCode throw NullPointerException.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendValue(new StringBuilder("ActionToAccountDeleted(email="), this.email, ")");
    }
}
