/*
 * Navigation directions for one action that carries three strings to its destination as Bundle
 * arguments: a phone number, an email and a tokenized email. The constructor passes each string to
 * Intrinsics.checkNotNullParameter under its field name. equals, hashCode and toString all use the
 * same three fields.
 */
package registration;

import app.dispatch.HashCombiner;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.util.collections.Intrinsics;

import app.util.StringUtils;

public final class ActionShowPhoneNumberExist implements NavDirections {
    public final String phoneNumber;
    public final String email;
    public final String tokenizedEmail;

    public ActionShowPhoneNumberExist(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        Intrinsics.checkNotNullParameter(str2, "email");
        Intrinsics.checkNotNullParameter(str3, "tokenizedEmail");
        this.phoneNumber = str;
        this.email = str2;
        this.tokenizedEmail = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionShowPhoneNumberExist)) {
            return false;
        }
        ActionShowPhoneNumberExist actionShowPhoneNumberExist = (ActionShowPhoneNumberExist) obj;
        // The fields are compared with Intrinsics.areEqual in declaration order, and && stops at
        // the first field that differs.
        return Intrinsics.areEqual(this.phoneNumber, actionShowPhoneNumberExist.phoneNumber) && Intrinsics.areEqual(this.email, actionShowPhoneNumberExist.email) && Intrinsics.areEqual(this.tokenizedEmail, actionShowPhoneNumberExist.tokenizedEmail);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return 2131361921;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        bundle.putString("email", this.email);
        bundle.putString("tokenizedEmail", this.tokenizedEmail);
        return bundle;
    }

    public int hashCode() {
        // phoneNumber's hash times 31 is combined with email by HashCombiner.combine, then
        // tokenizedEmail's hash is added, so the hash draws on the same three fields as equals.
        return this.tokenizedEmail.hashCode() + HashCombiner.combine(this.phoneNumber.hashCode() * 31, 31, this.email);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionShowPhoneNumberExist(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", tokenizedEmail=");
        // StringUtils.append receives the builder, the last field and the closing parenthesis, and
        // returns the finished text.
        return StringUtils.append(sb, this.tokenizedEmail, ")");
    }
}
