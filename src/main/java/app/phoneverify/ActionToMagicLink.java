/*
 * A navigation action to the magic-link destination that carries a mail address, a tokenized email
 * and a login-button flag as its arguments. The navigation component takes the destination from
 * getActionId and the values from getArguments, under keys named like the fields. equals, hashCode
 * and toString cover the same three fields, so actions that compare equal also build bundles with
 * equal contents.
 */
package app.phoneverify;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import dispatch.HashCombiner;
import formatting.BooleanFormatter;
import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.R;

public final class ActionToMagicLink implements NavDirections {

    public final boolean showLoginButton;
    public final String mailAddress;
    public final String tokenizedEmail;

    public ActionToMagicLink(String str, String str2) {
        this.mailAddress = str;
        this.tokenizedEmail = str2;
        // This constructor gives no way to set the flag, so every action built here passes false.
        this.showLoginButton = false;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mailAddress", this.mailAddress);
        bundle.putString("tokenizedEmail", this.tokenizedEmail);
        bundle.putBoolean("showLoginButton", this.showLoginButton);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_magic_link;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToMagicLink)) {
            return false;
        }
        ActionToMagicLink actionToMagicLink = (ActionToMagicLink) obj;
        if (!Intrinsics.areEqual((Object) this.mailAddress, (Object) actionToMagicLink.mailAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tokenizedEmail, (Object) actionToMagicLink.tokenizedEmail)) {
            return false;
        }
        return this.showLoginButton == actionToMagicLink.showLoginButton;
    }

    public final int hashCode() {
        // mailAddress.hashCode() is called directly, so a null mail address throws here, while the
        // tokenized email is handed to HashCombiner.combine as an object. With the flag false,
        // Boolean.hashCode adds 1237.
        return Boolean.hashCode(this.showLoginButton) + ((HashCombiner.combine(this.mailAddress.hashCode() * 31, 31, this.tokenizedEmail)));
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("ActionToMagicLink(mailAddress=");
        sb.append(this.mailAddress);
        sb.append(", tokenizedEmail=");
        sb.append(this.tokenizedEmail);
        sb.append(", showLoginButton=");
        return BooleanFormatter.wrapBoolean(sb, this.showLoginButton, ")");
    }
}
