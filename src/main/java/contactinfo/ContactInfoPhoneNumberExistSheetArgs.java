/*
 * Holds the three required string arguments of the phone-number-exists sheet: a phone number, a
 * masked email and a tokenized email. fromBundle checks each key first for presence and then for a
 * non-null value, in the fixed order phoneNumber, maskedEmail, tokenizedEmail. It throws
 * IllegalArgumentException at the first failure. equals, hashCode and toString cover all three
 * fields.
 */
package contactinfo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import bundles.BundleHelper;
import app.dispatch.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ContactInfoPhoneNumberExistSheetArgs implements NavArgs {
    public final String maskedEmail;
    public final String phoneNumber;
    public final String tokenizedEmail;

    /**
     * The constructor stores nulls without checks; only fromBundle enforces non-null values, and
     * hashCode relies on that.
     */
    public ContactInfoPhoneNumberExistSheetArgs(String str, String str2, String str3) {
        this.phoneNumber = str;
        this.maskedEmail = str2;
        this.tokenizedEmail = str3;
    }

    public static final ContactInfoPhoneNumberExistSheetArgs fromBundle(Bundle bundle) {
        // Presence of phoneNumber is tested through BundleHelper.hasKey, while the two later keys
        // use Bundle.containsKey directly.
        if (!BundleHelper.hasKey(bundle, "bundle", ContactInfoPhoneNumberExistSheetArgs.class, "phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("phoneNumber");
        // A key that is present but mapped to null passes the presence check and fails here
        // instead, so the two messages tell a missing argument apart from a null one.
        if (string3 == null) {
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("maskedEmail")) {
            throw new IllegalArgumentException("Required argument \"maskedEmail\" is missing and does not have an android:defaultValue");
        }
        String string4 = bundle.getString("maskedEmail");
        if (string4 == null) {
            throw new IllegalArgumentException("Argument \"maskedEmail\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("tokenizedEmail")) {
            throw new IllegalArgumentException("Required argument \"tokenizedEmail\" is missing and does not have an android:defaultValue");
        }
        String string5 = bundle.getString("tokenizedEmail");
        if (string5 == null) {
            throw new IllegalArgumentException("Argument \"tokenizedEmail\" is marked as non-null but was passed a null value.");
        }
        return new ContactInfoPhoneNumberExistSheetArgs(string3, string4, string5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactInfoPhoneNumberExistSheetArgs)) {
            return false;
        }
        ContactInfoPhoneNumberExistSheetArgs contactInfoPhoneNumberExistSheetArgs = (ContactInfoPhoneNumberExistSheetArgs) obj;
        return Intrinsics.areEqual(this.phoneNumber, contactInfoPhoneNumberExistSheetArgs.phoneNumber) && Intrinsics.areEqual(this.maskedEmail, contactInfoPhoneNumberExistSheetArgs.maskedEmail) && Intrinsics.areEqual(this.tokenizedEmail, contactInfoPhoneNumberExistSheetArgs.tokenizedEmail);
    }

    @Override
    public final int hashCode() {
        // phoneNumber and tokenizedEmail are dereferenced directly, so an instance built with null
        // in either makes this throw. equals uses areEqual and tolerates nulls. Only phoneNumber's
        // hash times 31 enters HashCombiner together with maskedEmail; tokenizedEmail's hash is
        // added afterwards.
        return this.tokenizedEmail.hashCode() + HashCombiner.combine(this.phoneNumber.hashCode() * 31, 31, this.maskedEmail);
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("ContactInfoPhoneNumberExistSheetArgs(phoneNumber=").append(this.phoneNumber)
                .append(", maskedEmail=").append(this.maskedEmail).append(", tokenizedEmail="), this.tokenizedEmail, ")");
    }
}
