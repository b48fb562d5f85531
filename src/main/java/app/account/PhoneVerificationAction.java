/*
 * Navigation directions that carry one flag: b returns the fixed action id, and a packs the flag
 * into a Bundle under the key requestVerificationCode.
 */
package app.account;

import a2.D_2;

import android.os.Bundle;

public final class PhoneVerificationAction implements D_2 {
    public final boolean requestVerificationCode;

    public PhoneVerificationAction(boolean requestVerificationCode) {
        this.requestVerificationCode = requestVerificationCode;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PhoneVerificationAction && this.requestVerificationCode == ((PhoneVerificationAction)other).requestVerificationCode;
    }

    @Override
    public int hashCode() {
        // Equality and hash depend only on the flag; 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false.
        return this.requestVerificationCode ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ActionPhoneVerification(requestVerificationCode=" + this.requestVerificationCode + ")";
    }

    @Override
    public int b() {
        return 2131361912;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("requestVerificationCode", this.requestVerificationCode);
        return bundle;
    }
}
