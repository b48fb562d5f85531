/*
 * Holds the navigation arguments of the registration magic-link screen: an e-mail address, a
 * tokenized e-mail and whether to show a login button. fromBundle rebuilds them from a Bundle and
 * requires both strings to be present and non-null. It throws IllegalArgumentException otherwise,
 * and the flag defaults to true. equals and hashCode compare all three fields, so two argument
 * sets built from equal bundles are interchangeable. hashCode relies on both strings being
 * non-null, which fromBundle guarantees; the constructor does not check this.
 */
package app.registration.magiclink;

import androidx.navigation.NavArgs;

import app.dispatch.HashCombiner;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import bundles.BundleHelper;

public final class RegistrationMagicLinkFragmentArgs implements NavArgs {
    public final String mailAddress;
    public final String tokenizedEmail;
    public final boolean showLoginButton;

    public RegistrationMagicLinkFragmentArgs(String mailAddress, String tokenizedEmail, boolean showLoginButton) {
        this.mailAddress = mailAddress;
        this.tokenizedEmail = tokenizedEmail;
        this.showLoginButton = showLoginButton;
    }

    public static final RegistrationMagicLinkFragmentArgs fromBundle(Bundle bundle) {
        // mailAddress is checked through BundleHelper.containsArgument, while tokenizedEmail below
        // uses a plain containsKey.
        if (!BundleHelper.containsArgument(bundle, "bundle", RegistrationMagicLinkFragmentArgs.class, "mailAddress")) {
            throw new IllegalArgumentException("Required argument \"mailAddress\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("mailAddress");
        // A key that is present but holds null still fails, because getString returns null for it.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"mailAddress\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("tokenizedEmail")) {
            throw new IllegalArgumentException("Required argument \"tokenizedEmail\" is missing and does not have an android:defaultValue");
        }
        String tokenizedEmail = bundle.getString("tokenizedEmail");
        if (tokenizedEmail == null) {
            throw new IllegalArgumentException("Argument \"tokenizedEmail\" is marked as non-null but was passed a null value.");
        }
        // An absent key yields true, and a present key yields the stored value. For example, an
        // empty bundle gives true, and showLoginButton=false gives false.
        boolean showLoginButton = !bundle.containsKey("showLoginButton") || bundle.getBoolean("showLoginButton");
        return new RegistrationMagicLinkFragmentArgs(string, tokenizedEmail, showLoginButton);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegistrationMagicLinkFragmentArgs)) {
            return false;
        }
        RegistrationMagicLinkFragmentArgs other = (RegistrationMagicLinkFragmentArgs) object;
        String string = other.mailAddress;
        return Intrinsics.areEqual(this.mailAddress, string) && Intrinsics.areEqual(this.tokenizedEmail, other.tokenizedEmail) && this.showLoginButton == other.showLoginButton;
    }

    @Override
    public final int hashCode() {
        // The mailAddress hash is multiplied by 31 before being combined with tokenizedEmail,
        // which keeps field order significant.
        int tokenizedEmailHash = HashCombiner.combine(this.mailAddress.hashCode() * 31, 31, this.tokenizedEmail);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return tokenizedEmailHash + (this.showLoginButton ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegistrationMagicLinkFragmentArgs(mailAddress=");
        sb.append(this.mailAddress);
        sb.append(", tokenizedEmail=");
        sb.append(this.tokenizedEmail);
        sb.append(", showLoginButton=");
        // The flag and the closing parenthesis are appended last, matching the field order used in
        // equals.
        return HashCombiner.appendAndBuild(sb, this.showLoginButton, ")");
    }
}
