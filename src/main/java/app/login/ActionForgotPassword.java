/*
 * A navigation action carrying one email string. getActionId gives a fixed action id, and
 * getArguments packs the email under "email" in a new Bundle on each call. Equality and the hash
 * code depend only on the email; a null email is allowed and hashes to 0.
 */
package app.login;

import app.util.collections.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class ActionForgotPassword implements NavDirections {
    public final String email;

    public ActionForgotPassword(String email) {
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ActionForgotPassword) && Intrinsics.areEqual(this.email, ((ActionForgotPassword) other).email);
    }

    @Override
    public int getActionId() {
        return 2131361888;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        return bundle;
    }

    @Override
    public int hashCode() {
        String str = this.email;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return "ActionForgotPassword(email=" + this.email + ')';
    }
}
