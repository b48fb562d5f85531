/*
 * Describes one navigation step that carries an email address. a() packs the address into a Bundle
 * for the destination and b() returns R.id.actionProfileToEmailConfirmation as the action id.
 * Equality, hashing and the text form all rest on that single string, so two instances with the
 * same email are interchangeable.
 */
package profile.ui;

import app.util.collections.Intrinsics;

import text.StringUtils;

import app.navigation.NavDirections;

import android.os.Bundle;

import nl.brasario.auctionplatform.R;

public final class ActionProfileToEmailConfirmation implements NavDirections {
    public final String email;

    public ActionProfileToEmailConfirmation(String email) {
        // The email is checked through Intrinsics.f before it is stored, and hashCode and toString
        // read the field with no further test.
        Intrinsics.f(email, "email");
        this.email = email;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The key "email" is the only entry, so a receiver must read the email under this exact
        // key.
        bundle.putString("email", this.email);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.actionProfileToEmailConfirmation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionProfileToEmailConfirmation)) {
            return false;
        }
        ActionProfileToEmailConfirmation actionProfileToEmailConfirmation = (ActionProfileToEmailConfirmation) obj;
        if (!Intrinsics.a(this.email, actionProfileToEmailConfirmation.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.s(new StringBuilder("ActionProfileToEmailConfirmation(email="), this.email, ")");
    }
}
