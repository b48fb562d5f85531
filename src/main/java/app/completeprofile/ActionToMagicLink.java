/*
 * Packs an email address, a tokenized email and a showLoginButton flag that is always false into a
 * Bundle for a navigation direction, and b() returns a fixed integer. Unlike its sibling
 * directions, the constructor stores its arguments without passing them to Intrinsics.f.
 */
package app.completeprofile;

import app.dispatch.HashCombiner;

import app.navigation.NavDirections;

import app.util.collections.Intrinsics;

import app.util.strings.StringUtils;

import android.os.Bundle;

public final class ActionToMagicLink implements NavDirections {
    /**
     * The initializer sets this field, not the constructor, so every instance carries false and
     * the equality check on it never tells two instances apart.
     */
    public final boolean showLoginButton = false;
    public final String mailAddress;
    public final String tokenizedEmail;

    public ActionToMagicLink(String mailAddress, String tokenizedEmail) {
        this.mailAddress = mailAddress;
        this.tokenizedEmail = tokenizedEmail;
    }

    @Override
    public final Bundle a() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("showLoginButton", this.showLoginButton);
        bundle.putString("mailAddress", this.mailAddress);
        bundle.putString("tokenizedEmail", this.tokenizedEmail);
        return bundle;
    }

    @Override
    public final int b() {
        return 2131361938;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToMagicLink)) {
            return false;
        }
        final ActionToMagicLink actionToMagicLink = (ActionToMagicLink)object;
        if (this.showLoginButton != actionToMagicLink.showLoginButton) {
            return false;
        }
        if (!Intrinsics.a((Object)this.mailAddress, (Object)actionToMagicLink.mailAddress)) {
            return false;
        }
        if (!Intrinsics.a((Object)this.tokenizedEmail, (Object)actionToMagicLink.tokenizedEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With the flag
        // always false this is 1237, so the seed passed to HashCombiner.combine is 1237 * 31 =
        // 38347.
        final int showLoginButton = this.showLoginButton ? 1231 : 1237;
        return HashCombiner.combine(showLoginButton * 31, 31, this.mailAddress) + this.tokenizedEmail.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ActionToMagicLink(showLoginButton=");
        sb.append(this.showLoginButton);
        sb.append(", mailAddress=");
        sb.append(this.mailAddress);
        sb.append(", tokenizedEmail=");
        return StringUtils.appendAndBuild(sb, this.tokenizedEmail, ")");
    }
}
