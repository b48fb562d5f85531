/*
 * Reads and holds the password screen's one required navigation argument, the mail address.
 * fromBundle throws IllegalArgumentException when the key is missing or maps to null, so every
 * instance it builds has a non-null value. Equality and the hash code use that value alone.
 */
package app.login;

import app.util.collections.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import bundles.BundleUtils;

public final class PasswordFragmentArgs implements NavArgs {
    public final String mailAddress;

    public PasswordFragmentArgs(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public static final PasswordFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.containsArgument(bundle, "bundle", PasswordFragmentArgs.class, "mailAddress")) {
            throw new IllegalArgumentException("Required argument \"mailAddress\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("mailAddress");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"mailAddress\" is marked as non-null but was passed a null value.");
        }
        return new PasswordFragmentArgs(string);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PasswordFragmentArgs) && Intrinsics.areEqual(this.mailAddress, ((PasswordFragmentArgs) other).mailAddress);
    }

    @Override
    public int hashCode() {
        // Assumes mailAddress is non-null, as fromBundle ensures.
        return this.mailAddress.hashCode();
    }

    @Override
    public String toString() {
        return "PasswordFragmentArgs(mailAddress=" + this.mailAddress + ')';
    }
}
