/*
 * Holds the email, tokenized email and login-button flag for the navigation action to the magic
 * link screen. It writes them into a Bundle under keys that match the field names.
 * DialogClickListener creates one with showLoginButton set to true and passes it to the navigation
 * controller.
 */
package phonenumberexist.ui;

import A.s0_2;

import Db.m_2;

import a2.D_2;

import android.os.Bundle;

import eb.o_2;

public final class ActionToMagicLink implements D_2 {
    public final String mailAddress;
    public final String tokenizedEmail;
    public final boolean showLoginButton;
    
    public ActionToMagicLink(final String mailAddress, final String tokenizedEmail, final boolean showLoginButton) {
        this.mailAddress = mailAddress;
        this.tokenizedEmail = tokenizedEmail;
        this.showLoginButton = showLoginButton;
    }
    
    /**
     * All three keys are written on every call, so each key is present in the bundle even when a
     * string value is null.
     */
    @Override
    public final Bundle a() {
        final Bundle bundle = new Bundle();
        bundle.putString("mailAddress", this.mailAddress);
        bundle.putString("tokenizedEmail", this.tokenizedEmail);
        bundle.putBoolean("showLoginButton", this.showLoginButton);
        return bundle;
    }
    
    // Navigation action id
    @Override
    public final int b() {
        return 2131361938;
    }
    
    /**
     * Two actions are equal when both strings match and the flags are the same. The navigation id
     * is not compared.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToMagicLink)) {
            return false;
        }
        final ActionToMagicLink actionToMagicLink = (ActionToMagicLink)o;
        return m_2.a(this.mailAddress, actionToMagicLink.mailAddress) && m_2.a(this.tokenizedEmail, actionToMagicLink.tokenizedEmail) && this.showLoginButton == actionToMagicLink.showLoginButton;
    }
    
    @Override
    public final int hashCode() {
        // mailAddress is dereferenced directly here, so it must be non-null. The flag adds 1231
        // for true and 1237 for false, the same values Boolean.hashCode uses.
        return s0_2.c(this.mailAddress.hashCode() * 31, 31, this.tokenizedEmail) + (this.showLoginButton ? 1231 : 1237);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ActionToMagicLink(mailAddress=");
        sb.append(this.mailAddress);
        sb.append(", tokenizedEmail=");
        sb.append(this.tokenizedEmail);
        sb.append(", showLoginButton=");
        return o_2.t(sb, this.showLoginButton, ")");
    }
}
