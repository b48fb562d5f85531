/*
 * Navigation arguments for the magic-link login screen: a required token and an optional backUrl,
 * read from a Bundle by fromBundle and compared by value.
 */
package login;

import app.util.collections.Intrinsics;

import text.StringUtils;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import bundles.BundleUtils;

public final class LoginMagicLinkArgs implements NavArgs {

    public final String token;
    public final String backUrl;

    public LoginMagicLinkArgs(String token, String backUrl) {
        this.token = token;
        this.backUrl = backUrl;
    }

    public static final LoginMagicLinkArgs fromBundle(Bundle bundle) {
        // hasArgument receives the bundle, its label, this class and the key; when it returns
        // false the missing-argument error at the end is thrown.
        if (BundleUtils.hasArgument(bundle, "bundle", LoginMagicLinkArgs.class, "token")) {
            String string = bundle.getString("token");
            // A token key that is present but null is rejected separately from an absent key; a
            // backUrl key that is present but null, by contrast, yields a null backUrl.
            if (string != null) {
                // a missing backUrl falls back to the literal string "null"
                return new LoginMagicLinkArgs(string, !bundle.containsKey("backUrl") ? "null" : bundle.getString("backUrl"));
            }
            throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginMagicLinkArgs)) {
            return false;
        }
        LoginMagicLinkArgs loginMagicLinkArgs = (LoginMagicLinkArgs) obj;
        return Intrinsics.areEqual(this.token, loginMagicLinkArgs.token) && Intrinsics.areEqual(this.backUrl, loginMagicLinkArgs.backUrl);
    }

    @Override
    public final int hashCode() {
        // Hashes token directly, relying on it being non-null as fromBundle guarantees; a null
        // backUrl counts as 0.
        int iHashCode = this.token.hashCode() * 31;
        String str = this.backUrl;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints under the name LoginMagicLinkFragmentArgs rather than the class name.
        return StringUtils.appendAndBuild(new StringBuilder("LoginMagicLinkFragmentArgs(token=").append(this.token).append(", backUrl="), this.backUrl, ")");
    }
}
