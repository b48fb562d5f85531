package app.injection;

import android.os.Bundle;

import app.navigation.NavDirections;

/**
 * The profile's way to the verification of a changed phone number (action_phone_verification): the number and
 * whether a code is asked for it at once (PhoneVerifyFragmentArgs' requestVerificationCode).
 */
public final class ProfileToPhoneVerification implements NavDirections {
    public final String phoneNumber;
    public final boolean requestVerificationCode;

    public ProfileToPhoneVerification(String phoneNumber, boolean requestVerificationCode) {
        this.phoneNumber = phoneNumber;
        this.requestVerificationCode = requestVerificationCode;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putBoolean("requestVerificationCode", requestVerificationCode);
        return bundle;
    }

    @Override
    public int b() {
        return 2131361912;
    }
}
