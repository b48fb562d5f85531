/*
 * Navigation directions for one action that passes a single boolean flag to its destination as a
 * Bundle argument. equals, hashCode and toString all depend on that flag alone.
 */
package registration;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class ActionRegistrationToPhoneVerification implements NavDirections {
    public final boolean performProfileCompletedCheckBeforeVerification;

    public ActionRegistrationToPhoneVerification(boolean performProfileCompletedCheckBeforeVerification) {
        this.performProfileCompletedCheckBeforeVerification = performProfileCompletedCheckBeforeVerification;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionRegistrationToPhoneVerification) && this.performProfileCompletedCheckBeforeVerification == ((ActionRegistrationToPhoneVerification) obj).performProfileCompletedCheckBeforeVerification;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // The action id is a fixed number and does not depend on the flag.
        return 2131361917;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a new Bundle, using the field's own name as the key.
        bundle.putBoolean("performProfileCompletedCheckBeforeVerification", this.performProfileCompletedCheckBeforeVerification);
        return bundle;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal flags
        // always give equal hashes.
        return this.performProfileCompletedCheckBeforeVerification ? 1231 : 1237;
    }

    public String toString() {
        return "ActionRegistrationToPhoneVerification(performProfileCompletedCheckBeforeVerification=" + this.performProfileCompletedCheckBeforeVerification + ")";
    }
}
