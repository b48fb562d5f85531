package app.injection;

import android.os.Bundle;

import app.navigation.NavDirections;

/**
 * The profile's way to the verification of a changed phone number (action_phone_verification): the number and
 * whether it comes from a change of number (PhoneVerifyFragmentArgs' fromChangeNumber).
 */
public final class ProfileToPhoneVerification implements NavDirections {
    public final String phoneNumber;
    public final boolean fromChangeNumber;

    public ProfileToPhoneVerification(String phoneNumber, boolean fromChangeNumber) {
        this.phoneNumber = phoneNumber;
        this.fromChangeNumber = fromChangeNumber;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putBoolean("fromChangeNumber", fromChangeNumber);
        return bundle;
    }

    @Override
    public int b() {
        return 2131361912;
    }
}
