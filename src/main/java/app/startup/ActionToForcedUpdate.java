/*
 * Navigation directions for the forced-update action. They pair the action id with one boolean
 * argument, packed into a Bundle. The only constructor sets that boolean to true, and the field is
 * final, so it is always true.
 */
package app.startup;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import nl.brasario.auctionplatform.R;

public final class ActionToForcedUpdate implements NavDirections {
    public final boolean reInitAppOnNoUpdate;

    public ActionToForcedUpdate() {
        this.reInitAppOnNoUpdate = true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_toForcedUpdate;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a new Bundle, so callers never share or change one another's arguments.
        bundle.putBoolean("reInitAppOnNoUpdate", this.reInitAppOnNoUpdate);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Returns the same values as Boolean.hashCode: 1231 for true and 1237 for false. This
        // stays consistent with equals, which compares only this flag.
        return this.reInitAppOnNoUpdate ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionToForcedUpdate(reInitAppOnNoUpdate=" + this.reInitAppOnNoUpdate + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionToForcedUpdate) && this.reInitAppOnNoUpdate == ((ActionToForcedUpdate) obj).reInitAppOnNoUpdate;
    }
}
