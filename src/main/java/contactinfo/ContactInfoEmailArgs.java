/*
 * Holds the e-mail confirmation dialog's navigation argument and rebuilds it from a bundle,
 * failing fast when the argument is absent or null.
 */
package contactinfo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the e-mail confirmation dialog: the address to confirm, passed as "email".
 */
public final class ContactInfoEmailArgs implements NavArgs {
    public final String prettyEmail;

    public ContactInfoEmailArgs(String prettyEmail) {
        this.prettyEmail = prettyEmail;
    }

    public final String getPrettyEmail() {
        return this.prettyEmail;
    }

    /**
     * Presence and null are checked apart, so a key stored with a null value fails with the
     * non-null message rather than the missing one.
     */
    public static ContactInfoEmailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ContactInfoEmailArgs.class.getClassLoader());
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        return new ContactInfoEmailArgs(email);
    }
}
