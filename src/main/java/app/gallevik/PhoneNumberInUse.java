/*
 * Phone verification result for the number-in-use case, carrying a non-null error text. Equality
 * and hashing use only that text.
 */
package app.gallevik;

import app.util.collections.Intrinsics;
import strings.StringUtils;

public final class PhoneNumberInUse extends PhoneVerificationResult {
    public final String phoneError;

    public PhoneNumberInUse(String str) {
        super();
        // Null is rejected here, so hashCode needs no null check.
        Intrinsics.checkNotNullParameter(str, "phoneError");
        this.phoneError = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberInUse)) {
            return false;
        }
        // Two results with equal texts are equal even when they were built separately.
        return Intrinsics.areEqual(this.phoneError, ((PhoneNumberInUse) obj).phoneError);
    }

    @Override
    public final int hashCode() {
        return this.phoneError.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("NumberInUse(phoneError="), this.phoneError, ")");
    }
}
