/*
 * Reads and holds the three string arguments a phone-number-exists sheet receives. fromBundle
 * checks each value and builds the object, and equals, hashCode and toString treat the three
 * strings as its value. The keys match the three that ActionShowPhoneNumberExist.a() writes.
 */
package app.completeprofile;

import app.dispatch.HashCombiner;

import androidx.navigation.NavArgs;

import app.util.collections.Intrinsics;

import app.util.strings.StringUtils;

import android.os.Bundle;

import app.util.args.SocialProvider;

public final class CompleteProfilePhoneNumberExistSheetArgs implements NavArgs {
    public final String phoneNumber;
    public final String email;
    public final String tokenizedEmail;

    /**
     * This constructor makes no null checks; fromBundle is the path that rejects missing or null
     * values before calling it.
     */
    public CompleteProfilePhoneNumberExistSheetArgs(String phoneNumber, String email, String tokenizedEmail) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.tokenizedEmail = tokenizedEmail;
    }

    public static final CompleteProfilePhoneNumberExistSheetArgs fromBundle(Bundle bundle) {
        // The presence of phoneNumber is tested through SocialProvider.containsArgument, which
        // also receives the label "bundle" and this class. The other two keys are tested with
        // Bundle.containsKey directly.
        if (!SocialProvider.containsArgument(bundle, "bundle", CompleteProfilePhoneNumberExistSheetArgs.class, "phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        String phoneNumber = bundle.getString("phoneNumber");
        // A key can be present yet map to null, so presence and nullness are checked separately,
        // and each failure has its own message.
        if (phoneNumber == null) {
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }

        // Checks run in field order, so a Bundle missing both email and tokenizedEmail reports
        // only email.
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("tokenizedEmail")) {
            throw new IllegalArgumentException("Required argument \"tokenizedEmail\" is missing and does not have an android:defaultValue");
        }
        String tokenizedEmail = bundle.getString("tokenizedEmail");
        if (tokenizedEmail == null) {
            throw new IllegalArgumentException("Argument \"tokenizedEmail\" is marked as non-null but was passed a null value.");
        }
        return new CompleteProfilePhoneNumberExistSheetArgs(phoneNumber, email, tokenizedEmail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteProfilePhoneNumberExistSheetArgs)) {
            return false;
        }
        CompleteProfilePhoneNumberExistSheetArgs other = (CompleteProfilePhoneNumberExistSheetArgs) obj;
        if (!Intrinsics.a(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.a(this.email, other.email)) {
            return false;
        }
        return Intrinsics.a(this.tokenizedEmail, other.tokenizedEmail);
    }

    @Override
    public final int hashCode() {
        // Uses the same mixing as ActionShowPhoneNumberExist.hashCode, so an args object and a
        // direction with equal fields produce equal hashes.
        return this.tokenizedEmail.hashCode() + HashCombiner.combine(this.phoneNumber.hashCode() * 31, 31, this.email);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompleteProfilePhoneNumberExistSheetArgs(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", tokenizedEmail=");
        return StringUtils.appendAndBuild(sb, this.tokenizedEmail, ")");
    }
}
