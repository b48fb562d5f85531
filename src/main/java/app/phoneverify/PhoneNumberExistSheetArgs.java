/*
 * Navigation arguments for the sheet shown when a phone number already exists: a phone number, a
 * masked email and a tokenized email, all required and non-null. fromBundle checks them in that
 * order and stops at the first key that is missing or null, throwing an IllegalArgumentException
 * that names it, so the message points at one argument even when several are wrong. equals,
 * hashCode and toString each cover all three values.
 */
package app.phoneverify;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import dispatch.HashCombiner;
import app.util.collections.Intrinsics;

import arguments.ArgumentValidator;

import strings.StringUtils;

public final class PhoneNumberExistSheetArgs implements NavArgs {

    public final String maskedEmail;
    public final String phoneNumber;
    public final String tokenizedEmail;

    public PhoneNumberExistSheetArgs(String str, String str2, String str3) {
        this.phoneNumber = str;
        this.maskedEmail = str2;
        this.tokenizedEmail = str3;
    }

    public static final PhoneNumberExistSheetArgs fromBundle(Bundle bundle) {
        // Only the phone number's presence is checked through ArgumentValidator.containsArgument,
        // which also receives this class; the other two keys are checked directly with
        // containsKey.
        if (!ArgumentValidator.containsArgument(bundle, "bundle", PhoneNumberExistSheetArgs.class, "phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        } else {
            // A key that is present but maps to null is rejected apart from a missing key, so a
            // bundle with phoneNumber mapped to null fails with the non-null message, not the
            // missing-argument one.
            String string = bundle.getString("phoneNumber");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("maskedEmail")) {
                throw new IllegalArgumentException("Required argument \"maskedEmail\" is missing and does not have an android:defaultValue");
            } else {
                String string2 = bundle.getString("maskedEmail");
                if (string2 == null) {
                    throw new IllegalArgumentException("Argument \"maskedEmail\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("tokenizedEmail")) {
                    throw new IllegalArgumentException("Required argument \"tokenizedEmail\" is missing and does not have an android:defaultValue");
                } else {
                    String string3 = bundle.getString("tokenizedEmail");
                    // Reached only when all three strings are present and non-null. For example, a
                    // bundle with phoneNumber and maskedEmail but no tokenizedEmail already failed
                    // at the containsKey check above.
                    if (string3 != null) {
                        return new PhoneNumberExistSheetArgs(string, string2, string3);
                    }
                    throw new IllegalArgumentException("Argument \"tokenizedEmail\" is marked as non-null but was passed a null value.");
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberExistSheetArgs)) {
            return false;
        }
        PhoneNumberExistSheetArgs phoneNumberExistSheetArgs = (PhoneNumberExistSheetArgs) obj;
        if (!Intrinsics.areEqual((Object) this.phoneNumber, (Object) phoneNumberExistSheetArgs.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.maskedEmail, (Object) phoneNumberExistSheetArgs.maskedEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tokenizedEmail, (Object) phoneNumberExistSheetArgs.tokenizedEmail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // After fromBundle all three fields are non-null, so the direct hashCode calls find values
        // there; the tokenized email's hash is added to the combined hash of the other two.
        return this.tokenizedEmail.hashCode() + HashCombiner.combine(this.phoneNumber.hashCode() * 31, 31, this.maskedEmail);
    }

    public final String toString() {
        // The text labels the arguments as ChangePhoneNumberPhoneNumberExistSheetArgs, which is
        // longer than the class name, so logs show that label.
        StringBuilder sb = new StringBuilder("ChangePhoneNumberPhoneNumberExistSheetArgs(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", maskedEmail=");
        sb.append(this.maskedEmail);
        sb.append(", tokenizedEmail=");
        return StringUtils.wrap(sb, this.tokenizedEmail, ")");
    }
}
