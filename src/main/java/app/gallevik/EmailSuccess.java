/*
 * Successful email verification result holding the unverified email, which is never null.
 */
package app.gallevik;

import app.util.collections.Intrinsics;
import strings.StringUtils;

public final class EmailSuccess extends EmailVerificationResult {
    public final String unverifiedEmail;

    public EmailSuccess(String str) {
        super();
        // Null is rejected here, which is why hashCode can call hashCode on the field without a
        // null check.
        Intrinsics.checkNotNullParameter(str, "unverifiedEmail");
        this.unverifiedEmail = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.unverifiedEmail, ((EmailSuccess) obj).unverifiedEmail);
    }

    @Override
    public final int hashCode() {
        return this.unverifiedEmail.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the short label Success, the same label PhoneSuccess uses.
        return StringUtils.finish(new StringBuilder("Success(unverifiedEmail="), this.unverifiedEmail, ")");
    }
}
