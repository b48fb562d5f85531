/*
 * Failed email verification result carrying an error text that may be null. Equality, hashing and
 * toString depend only on that text.
 */
package app.gallevik;

import app.util.collections.Intrinsics;
import strings.StringUtils;

public final class EmailFailure extends EmailVerificationResult {
    public final String emailError;

    public EmailFailure(String str) {
        this.emailError = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.emailError, ((EmailFailure) obj).emailError);
    }

    @Override
    public final int hashCode() {
        String str = this.emailError;
        // A null error hashes to 0, which stays consistent with areEqual treating two nulls as
        // equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the short label Failure rather than the class name.
        return StringUtils.finish(new StringBuilder("Failure(emailError="), this.emailError, ")");
    }
}
