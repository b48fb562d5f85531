package verification;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import nl.brasario.auctionplatform.R;

/** The detail page's phone-verification prompt: its root and the button that opens the verification. */
public final class PhoneVerificationBinding implements ViewBinding {
    public final Object first;
    public final Object second;

    public PhoneVerificationBinding(View first, View second) {
        this.first = first;
        this.second = second;
    }

    public static PhoneVerificationBinding bind(View view) {
        return new PhoneVerificationBinding(view, view.findViewById(R.id.verify_phone_button));
    }

    @Override
    public View getRoot() {
        return (View) first;
    }
}
