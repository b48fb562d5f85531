/*
 * Carries the deleted account's e-mail to the sheet as navigation arguments. fromBundle reads the
 * value from a Bundle, rejects it if it is missing or null, and otherwise wraps it in a new
 * instance.
 */
package deleteaccount;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the account-deleted sheet: the e-mail address of the deleted account.
 */
public final class AccountDeletedSheetArgs implements NavArgs {
    public final String email;

    public AccountDeletedSheetArgs(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public static AccountDeletedSheetArgs fromBundle(Bundle bundle) {
        // Sets the bundle's class loader to this class's loader before any value is read from it.
        bundle.setClassLoader(AccountDeletedSheetArgs.class.getClassLoader());
        // containsKey tells an absent key apart from a key stored with a null value, so each case
        // gets its own message.
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a stored null and for a non-string value under the key,
        // so either one fails the next check.
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        return new AccountDeletedSheetArgs(email);
    }
}
