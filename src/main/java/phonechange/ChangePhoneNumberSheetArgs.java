package phonechange;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the change-phone-number sheet: the current phone number, under the
 * bundle key "phoneNumber" that ActionChangePhoneNumber writes. Required and non-null.
 */
public final class ChangePhoneNumberSheetArgs implements NavArgs {
    public final String phoneNumber;

    public ChangePhoneNumberSheetArgs(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public static ChangePhoneNumberSheetArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChangePhoneNumberSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        String phoneNumber = bundle.getString("phoneNumber");
        if (phoneNumber == null) {
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
        return new ChangePhoneNumberSheetArgs(phoneNumber);
    }
}
