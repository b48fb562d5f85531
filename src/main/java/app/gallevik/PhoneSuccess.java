/*
 * Successful phone verification result holding the unverified phone number, which is never null.
 * Equality and hashing use only that number.
 */
package app.gallevik;

import app.util.collections.Intrinsics;
import strings.StringUtils;

public final class PhoneSuccess extends PhoneVerificationResult {
    public final String unverifiedPhoneNumber;

    public PhoneSuccess(String str) {
        super();
        // Null is rejected here, so hashCode can use the field directly.
        Intrinsics.checkNotNullParameter(str, "unverifiedPhoneNumber");
        this.unverifiedPhoneNumber = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneSuccess)) {
            return false;
        }
        // Only another PhoneSuccess can be equal; an EmailSuccess with the same text is not.
        return Intrinsics.areEqual(this.unverifiedPhoneNumber, ((PhoneSuccess) obj).unverifiedPhoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.unverifiedPhoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("Success(unverifiedPhoneNumber="), this.unverifiedPhoneNumber, ")");
    }
}
