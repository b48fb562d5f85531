package app.phone;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Play services' sign-in client reading the phone-number hint picker's result
 * (sign-in, not rebuilt): the number is the result intent's "phone_number" extra; an intent
 * without one fails, as a cancelled or unavailable picker does.
 */
public final class PhoneNumberHintClient {
    public PhoneNumberHintClient(Activity activity, GetPhoneNumberOptions options) {
    }

    public String getPhoneNumberFromIntent(Intent data) {
        String number = data == null ? null : data.getStringExtra("phone_number");
        if (number == null) {
            throw new IllegalStateException("No phone number hint in the result");
        }
        return number;
    }
}
