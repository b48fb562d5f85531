/*
 * Failed phone verification result carrying an error text that may be null. Equality, hashing and
 * toString depend only on that text.
 */
package app.gallevik;

import app.util.collections.Intrinsics;
import strings.StringUtils;

public final class PhoneFailure extends PhoneVerificationResult {
    public final String phoneError;

    public PhoneFailure(String str) {
        this.phoneError = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneError, ((PhoneFailure) obj).phoneError);
    }

    @Override
    public final int hashCode() {
        String str = this.phoneError;
        // A null error hashes to 0, which stays consistent with areEqual treating two nulls as
        // equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // The Failure label is shared with EmailFailure, so the field name is what tells the two
        // apart in output.
        return StringUtils.finish(new StringBuilder("Failure(phoneError="), this.phoneError, ")");
    }
}
