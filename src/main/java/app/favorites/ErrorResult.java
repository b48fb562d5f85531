/*
 * Error state of AuctionDetailActions that carries a message and an error code and compares by the
 * value of both.
 */
package app.favorites;

import app.util.collections.Intrinsics;

import text.StringUtils;

public final class ErrorResult extends AuctionDetailActions {

    public final String message;
    public final String errorCode;

    public ErrorResult(String message, String errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return Intrinsics.areEqual(this.message, errorResult.message) && Intrinsics.areEqual(this.errorCode, errorResult.errorCode);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // Null fields count as 0; for example message null and errorCode "E" give 0 * 31 + 69 =
        // 69.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.errorCode;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with Error(message= followed by the message, which is appended as null
        // when it is null.
        return StringUtils.appendAndBuild(new StringBuilder("Error(message=").append(this.message).append(", errorCode="), this.errorCode, ")");
    }
}
