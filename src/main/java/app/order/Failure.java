/*
 * An order result that carries an error message, which may be null. Two failures are equal exactly
 * when their messages are equal, and a null message hashes to 0, so equal instances share a hash.
 */
package app.order;

import strings.StringUtils;

import app.util.collections.Intrinsics;

public final class Failure extends OrderResult {

    public final String errorMessage;

    public Failure(String str) {
        this.errorMessage = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        String str = failure.errorMessage;
        String str2 = this.errorMessage;
        if (!Intrinsics.areEqual((Object) str2, (Object) str)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.errorMessage;
        return (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return StringUtils.wrap(new StringBuilder("Failure(errorMessage="), this.errorMessage, ")");
    }
}
