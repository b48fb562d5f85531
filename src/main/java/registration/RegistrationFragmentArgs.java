/*
 * Typed navigation arguments for the registration screen, holding one mailAddress string read from
 * a Bundle.
 */
package registration;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.BundleArgs;
import app.util.collections.Intrinsics;

import app.util.StringUtils;

public final class RegistrationFragmentArgs implements NavArgs {
    public final String mailAddress;

    public RegistrationFragmentArgs(String str) {
        this.mailAddress = str;
    }

    public static final RegistrationFragmentArgs fromBundle(Bundle bundle) {
        String str = "mailAddress";
        String string;
        // fromBundle requires the key to be present and its value to be non-null, and throws
        // IllegalArgumentException otherwise. A key that is present but holds null gets the second
        // message, not the first.
        if (!BundleArgs.containsArgument(bundle, "bundle", RegistrationFragmentArgs.class, str)) {
            throw new IllegalArgumentException("Required argument \"mailAddress\" is missing and does not have an android:defaultValue");
        } else if ((string = bundle.getString(str)) != null) {
            return new RegistrationFragmentArgs(string);
        } else {
            throw new IllegalArgumentException("Argument \"mailAddress\" is marked as non-null but was passed a null value.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationFragmentArgs)) {
            return false;
        }
        // Equality and the hash depend only on mailAddress, so two instances with the same address
        // are equal and hash alike.
        return Intrinsics.areEqual(this.mailAddress, ((RegistrationFragmentArgs) obj).mailAddress);
    }

    public final int hashCode() {
        return this.mailAddress.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RegistrationFragmentArgs(mailAddress=");
        return StringUtils.append(sb, this.mailAddress, ")");
    }
}
