/*
 * Carries a single phone number as a navigation direction: a() packs it into a new Bundle under
 * the key "phoneNumber", b() returns a fixed integer, and equality, hashing and the text form all
 * rest on that one field.
 */
package app.completeprofile;

import app.util.collections.Intrinsics;

import app.util.strings.StringUtils;

import app.navigation.NavDirections;

import android.os.Bundle;

public final class ActionPhoneVerification implements NavDirections {
    public final String phoneNumber;

    public ActionPhoneVerification(String phoneNumber) {
        Intrinsics.f(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        return bundle;
    }

    @Override
    public final int b() {
        return 2131361912;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPhoneVerification)) {
            return false;
        }
        return Intrinsics.a(this.phoneNumber, ((ActionPhoneVerification) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        // Hashing only the number matches equals, which also compares only phoneNumber, so two
        // directions for the same number behave as the same key.
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ActionPhoneVerification(phoneNumber="), this.phoneNumber, ")");
    }
}
