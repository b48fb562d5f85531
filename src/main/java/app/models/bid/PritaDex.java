/*
 * Wraps a single isShown flag as an immutable value with field-based equality and hashing, and
 * prints it as "PritaDex(isShown=...)".
 */
package app.models.bid;

import app.text.ToStringHelper;

public final class PritaDex {
    public final boolean isShown;

    public PritaDex(boolean isShown) {
        this.isShown = isShown;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PritaDex)) {
            return false;
        }
        return this.isShown == ((PritaDex) obj).isShown;
    }

    public final int hashCode() {
        // Uses Boolean.hashCode's 1231/1237, so equal instances hash alike.
        return this.isShown ? 1231 : 1237;
    }

    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("PritaDex(isShown="), this.isShown, ")");
    }
}
