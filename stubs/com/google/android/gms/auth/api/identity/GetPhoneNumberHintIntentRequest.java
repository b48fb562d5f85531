// Stand-in for Play services' phone-number hint request (the sign-in library is not served here):
// the request for the intent that lets the user pick a phone number, written into a call's parcel.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;

public final class GetPhoneNumberHintIntentRequest {
    public final int theme;

    public GetPhoneNumberHintIntentRequest(int theme) {
        this.theme = theme;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(theme);
    }
}
