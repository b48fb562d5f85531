/*
 * A PasswordResult that holds one error message for the current password and one for the new
 * password. Either message may be null. Two failures are equal when both messages match, and the
 * hash and text form are built from the same pair.
 */
package app.account2;

import app.util.collections.Intrinsics;

import text.StringUtils;

public final class PasswordFailure extends PasswordResult {
    public final String currentPasswordError;
    public final String newPasswordError;

    public PasswordFailure(String currentPasswordError, String newPasswordError) {
        this.currentPasswordError = currentPasswordError;
        this.newPasswordError = newPasswordError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordFailure)) {
            return false;
        }
        PasswordFailure other = (PasswordFailure) obj;
        String str = other.currentPasswordError;
        // areEqual compares null-safely, so two failures that both have a null current-password
        // error count as equal on that field.
        if (!Intrinsics.areEqual(this.currentPasswordError, str)) {
            return false;
        }
        return Intrinsics.areEqual(this.newPasswordError, other.newPasswordError);
    }

    @Override
    public final int hashCode() {
        String str = this.currentPasswordError;
        // The hash is 31 times the current error's hash plus the new error's hash, and a null
        // counts as 0. For example, with both errors null the result is 0*31+0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.newPasswordError;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "Failure(" rather than the class's own name, so log searches must
        // look for that prefix.
        StringBuilder sb2 = new StringBuilder("Failure(currentPasswordError=");
        sb2.append(this.currentPasswordError);
        sb2.append(", newPasswordError=");
        return StringUtils.concat(sb2, this.newPasswordError, ")");
    }
}
