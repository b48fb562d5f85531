/*
 * Describes the navigation step from auction detail to phone verification, carrying one flag under
 * the Bundle key "requestVerificationCode". Two instances are equal when their flags match.
 */
package app.auctiondetail.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import nl.brasario.auctionplatform.R;

public final class AuctionDetailToPhoneVerification implements NavDirections {
    public final boolean requestVerificationCode;

    public AuctionDetailToPhoneVerification(boolean requestVerificationCode) {
        this.requestVerificationCode = requestVerificationCode;
    }

    @Override
    public final int getActionId() {
        return R.id.auction_detail_to_phone_verification;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("requestVerificationCode", this.requestVerificationCode);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionDetailToPhoneVerification)) {
            return false;
        }
        return this.requestVerificationCode == ((AuctionDetailToPhoneVerification) obj).requestVerificationCode;
    }

    public final int hashCode() {
        // 1231 for true and 1237 for false are the values Boolean.hashCode uses, so this equals
        // hashing the flag as a Boolean.
        return this.requestVerificationCode ? 1231 : 1237;
    }

    public final String toString() {
        return "AuctionDetailToPhoneVerification(requestVerificationCode=" + this.requestVerificationCode + ")";
    }
}
