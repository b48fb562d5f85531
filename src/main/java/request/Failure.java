/*
 * Failed request outcome holding an optional message, compared by value. equals and hashCode both
 * accept a null message: two null messages are equal and hash to 0.
 */
package request;

import app.util.collections.Intrinsics;

import text.StringUtils;

public final class Failure {
    public final String message;

    public Failure(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Failure)) {
            return false;
        }
        Failure successVar = (Failure) object;
        if (!Intrinsics.areEqual(this.message, successVar.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text Failure(message=…) from the prefix builder, the message and a closing
        // parenthesis.
        return StringUtils.appendParts(new StringBuilder("Failure(message="), this.message, ")");
    }
}
