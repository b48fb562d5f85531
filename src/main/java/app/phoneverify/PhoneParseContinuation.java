package app.phoneverify;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import nl.brasario.auctionplatform.R;

/**
 * Navigation from the change-number sheet to the new number's verification (action_phone_verification), under the
 * keys PhoneVerifyFragmentArgs reads: the number and whether a code is asked for it at once.
 */
public final class PhoneParseContinuation implements NavDirections {
    public final String phoneNumber;
    public final boolean requestVerificationCode;

    public PhoneParseContinuation(String phoneNumber, boolean requestVerificationCode) {
        this.phoneNumber = phoneNumber;
        this.requestVerificationCode = requestVerificationCode;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putBoolean("requestVerificationCode", requestVerificationCode);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_phone_verification;
    }
}
