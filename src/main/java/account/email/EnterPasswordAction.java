/*
 * Navigation step to the password entry that carries one address under the argument key
 * mailAddress. Two instances are equal when their addresses are equal, so equal steps also hash
 * alike.
 */
package account.email;

import app.util.collections.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import nl.brasario.auctionplatform.R;

import text.StringUtils;

public final class EnterPasswordAction implements NavDirections {
    public final String mailAddress;

    public EnterPasswordAction(String str) {
        this.mailAddress = str;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the name the destination reads, or the address arrives missing.
        bundle.putString("mailAddress", this.mailAddress);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_enter_password;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterPasswordAction)) {
            return false;
        }
        EnterPasswordAction enterPasswordAction = (EnterPasswordAction) obj;
        // Only the address decides equality, since it is the sole field.
        if (!Intrinsics.areEqual(this.mailAddress, enterPasswordAction.mailAddress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null mailAddress, because a null one throws NullPointerException here.
        return this.mailAddress.hashCode();
    }

    public final String toString() {
        return StringUtils.concat(new StringBuilder("ActionEnterPassword(mailAddress="), this.mailAddress, ")");
    }
}
