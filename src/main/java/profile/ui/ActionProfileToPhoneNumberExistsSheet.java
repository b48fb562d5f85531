/*
 * Describes the navigation step to the phone-number-exists sheet, carrying a phone number, a
 * masked email and a tokenized email. a() writes all three into a Bundle under keys equal to the
 * field names, and b() returns the action id. equals compares the three strings in turn, so
 * instances with the same three values count as equal.
 */
package profile.ui;

import app.dispatch.HashCombiner;

import app.util.collections.Intrinsics;

import text.StringUtils;

import app.navigation.NavDirections;

import android.os.Bundle;

import nl.brasario.auctionplatform.R;

public final class ActionProfileToPhoneNumberExistsSheet implements NavDirections {
    public final String maskedEmail;
    public final String phoneNumber;
    public final String tokenizedEmail;

    /**
     * The parameter order is phone, masked, tokenized, which differs from the field declaration
     * order, so callers must pass the phone number first.
     */
    public ActionProfileToPhoneNumberExistsSheet(String phoneNumber, String maskedEmail, String tokenizedEmail) {
        Intrinsics.f(phoneNumber, "phoneNumber");
        Intrinsics.f(maskedEmail, "maskedEmail");
        Intrinsics.f(tokenizedEmail, "tokenizedEmail");
        this.phoneNumber = phoneNumber;
        this.maskedEmail = maskedEmail;
        this.tokenizedEmail = tokenizedEmail;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        bundle.putString("maskedEmail", this.maskedEmail);
        bundle.putString("tokenizedEmail", this.tokenizedEmail);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.actionProfileToPhoneNumberExistsSheet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionProfileToPhoneNumberExistsSheet)) {
            return false;
        }
        ActionProfileToPhoneNumberExistsSheet actionProfileToPhoneNumberExistsSheet = (ActionProfileToPhoneNumberExistsSheet) obj;
        // A difference in any one field makes the result false; the fields are checked in the
        // order phone, masked, tokenized.
        if (!Intrinsics.a(this.phoneNumber, actionProfileToPhoneNumberExistsSheet.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.a(this.maskedEmail, actionProfileToPhoneNumberExistsSheet.maskedEmail)) {
            return false;
        }
        if (!Intrinsics.a(this.tokenizedEmail, actionProfileToPhoneNumberExistsSheet.tokenizedEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // phoneNumber's hash times 31 goes to HashCombiner.c together with 31 and maskedEmail, and
        // tokenizedEmail's hash is added to that result. Equal instances have matching strings, so
        // they get equal hashes.
        return this.tokenizedEmail.hashCode() + HashCombiner.c(this.phoneNumber.hashCode() * 31, 31, this.maskedEmail);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionProfileToPhoneNumberExistsSheet(phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", maskedEmail=");
        builder.append(this.maskedEmail);
        builder.append(", tokenizedEmail=");
        return StringUtils.s(builder, this.tokenizedEmail, ")");
    }
}
