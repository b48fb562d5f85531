/*
 * Carries the arguments for the toMagicLink navigation action: a mail address, a tokenized email
 * and a showLoginButton flag that the only constructor always sets to false. getArguments copies
 * the three values into a fresh Bundle under their field names. equals, hashCode and toString
 * cover the same three fields.
 */
package contactinfo;

import app.dispatch.HashCombiner;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import nl.brasario.auctionplatform.R;
import text.StringUtils;

public final class ActionToMagicLink implements NavDirections {
    public final String mailAddress;
    public final boolean showLoginButton;
    public final String tokenizedEmail;

    public ActionToMagicLink(String str, String str2) {
        this.showLoginButton = false;
        this.mailAddress = str;
        this.tokenizedEmail = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToMagicLink)) {
            return false;
        }
        ActionToMagicLink actionToMagicLink = (ActionToMagicLink) obj;
        return this.showLoginButton == actionToMagicLink.showLoginButton && Intrinsics.areEqual(this.mailAddress, actionToMagicLink.mailAddress) && Intrinsics.areEqual(this.tokenizedEmail, actionToMagicLink.tokenizedEmail);
    }

    @Override
    public final int getActionId() {
        return R.id.toMagicLink;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showLoginButton", this.showLoginButton);
        bundle.putString("mailAddress", this.mailAddress);
        bundle.putString("tokenizedEmail", this.tokenizedEmail);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. With the flag
        // always false, the first term is 1237 * 31 = 38347 before HashCombiner folds in
        // mailAddress. tokenizedEmail is dereferenced directly, so a null there makes hashCode
        // throw even though equals accepts it.
        return this.tokenizedEmail.hashCode() + HashCombiner.combine((this.showLoginButton ? 1231 : 1237) * 31, 31, this.mailAddress);
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("ActionToMagicLink(showLoginButton=").append(this.showLoginButton).append(", mailAddress=")
                .append(this.mailAddress).append(", tokenizedEmail="), this.tokenizedEmail, ")");
    }
}
