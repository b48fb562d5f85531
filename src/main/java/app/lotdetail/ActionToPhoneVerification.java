/*
 * Navigation action to the phone verification destination carrying one boolean,
 * requestVerificationCode, put into the argument Bundle under that same key. Two instances are
 * equal when their flags match.
 */
package app.lotdetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import nl.brasario.auctionplatform.R;

public final class ActionToPhoneVerification implements NavDirections {
    public final boolean requestVerificationCode;

    public ActionToPhoneVerification(boolean requestVerificationCode) {
        this.requestVerificationCode = requestVerificationCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionToPhoneVerification) && this.requestVerificationCode == ((ActionToPhoneVerification) obj).requestVerificationCode;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_phone_verification;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("requestVerificationCode", this.requestVerificationCode);
        return bundle;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash
        // agrees with equals.
        return this.requestVerificationCode ? 1231 : 1237;
    }

    public String toString() {
        return "ActionToPhoneVerification(requestVerificationCode=" + this.requestVerificationCode + ")";
    }
}
