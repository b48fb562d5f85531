/*
 * Bundles a phone number, an email and a tokenized email as a navigation direction. The
 * constructor passes each argument through Intrinsics.f before storing it. a() copies the three
 * values into a new Bundle under keys named after the fields, and b() returns a fixed integer.
 * equals, hashCode and toString all use the same three fields.
 */
package app.completeprofile;

import app.dispatch.HashCombiner;

import app.util.collections.Intrinsics;

import app.util.strings.StringUtils;

import app.navigation.NavDirections;

import android.os.Bundle;

public final class ActionShowPhoneNumberExist implements NavDirections {
    public final String phoneNumber;
    public final String email;
    public final String tokenizedEmail;

    public ActionShowPhoneNumberExist(String phoneNumber, String email, String tokenizedEmail) {
        Intrinsics.f(phoneNumber, "phoneNumber");
        Intrinsics.f(email, "email");
        Intrinsics.f(tokenizedEmail, "tokenizedEmail");
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.tokenizedEmail = tokenizedEmail;
    }

    @Override
    public final Bundle a() {
        // A new Bundle is built on each call, so no two callers share one map.
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        bundle.putString("email", this.email);
        bundle.putString("tokenizedEmail", this.tokenizedEmail);
        return bundle;
    }

    @Override
    public final int b() {
        return 2131361921;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionShowPhoneNumberExist)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        ActionShowPhoneNumberExist actionShowPhoneNumberExist = (ActionShowPhoneNumberExist) obj;
        if (!Intrinsics.a(this.phoneNumber, actionShowPhoneNumberExist.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.a(this.email, actionShowPhoneNumberExist.email)) {
            return false;
        }
        return Intrinsics.a(this.tokenizedEmail, actionShowPhoneNumberExist.tokenizedEmail);
    }

    @Override
    public final int hashCode() {
        // Starts from phoneNumber's hash times 31, folds in email through HashCombiner.combine,
        // then adds tokenizedEmail's hash. Objects that are equal share all three fields, so they
        // hash alike.
        return this.tokenizedEmail.hashCode() + HashCombiner.combine(this.phoneNumber.hashCode() * 31, 31, this.email);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionShowPhoneNumberExist(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", tokenizedEmail=");
        return StringUtils.appendAndBuild(sb, this.tokenizedEmail, ")");
    }
}
