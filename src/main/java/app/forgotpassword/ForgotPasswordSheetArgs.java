/*
 * Navigation arguments for ForgotPasswordSheet carrying one optional email string. fromBundle
 * builds them from a Bundle, and equals, hashCode and toString depend only on that field.
 */
package app.forgotpassword;

import app.util.collections.Intrinsics;

import app.format.StringUtils;

import android.os.Bundle;

import app.bundles.BundleHelper;

import androidx.navigation.NavArgs;

public final class ForgotPasswordSheetArgs implements NavArgs {
    public final String email;

    public ForgotPasswordSheetArgs(String str) {
        this.email = str;
    }

    public static final ForgotPasswordSheetArgs fromBundle(Bundle bundle) {
        String string;
        // email stays null when hasArgument reports no "email" argument, so a sheet opened without
        // one still gets an args object.
        if (BundleHelper.hasArgument(bundle, "bundle", ForgotPasswordSheetArgs.class, "email")) {
            string = bundle.getString("email");
        } else {
            string = null;
        }
        return new ForgotPasswordSheetArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordSheetArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((ForgotPasswordSheetArgs) obj).email);
    }

    @Override
    public final int hashCode() {
        // A null email hashes to 0.
        String str = this.email;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("ForgotPasswordSheetArgs(email="), this.email, ")");
    }
}
