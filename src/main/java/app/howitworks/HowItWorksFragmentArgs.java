/*
 * Carries one optional navigation argument, a SpinTheWheelComponentConfig stored under the key
 * scorecard, which fromBundle reads from a Bundle. Equality, hash and text form all depend only on
 * that value.
 */
package app.howitworks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.features.gamification.scorecard.model.SpinTheWheelComponentConfig;

import t0.E_2;

public final class HowItWorksFragmentArgs implements NavArgs {

    public final SpinTheWheelComponentConfig scorecard;

    public HowItWorksFragmentArgs(SpinTheWheelComponentConfig spinTheWheelComponentConfig) {
        this.scorecard = spinTheWheelComponentConfig;
    }

    public static final HowItWorksFragmentArgs fromBundle(Bundle bundle) {
        SpinTheWheelComponentConfig spinTheWheelComponentConfig;
        // E_2.r decides whether the scorecard key is read. When it returns false, the argument
        // counts as absent and scorecard stays null.
        if (E_2.r(bundle, "bundle", HowItWorksFragmentArgs.class, "scorecard")) {
            // The type must be Parcelable or Serializable; otherwise UnsupportedOperationException
            // is thrown before any value is read from the bundle.
            if (!Parcelable.class.isAssignableFrom(SpinTheWheelComponentConfig.class) && !Serializable.class.isAssignableFrom(SpinTheWheelComponentConfig.class)) {
                throw new UnsupportedOperationException(SpinTheWheelComponentConfig.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The raw value is cast without a type check, so a stored value of another type throws
            // a ClassCastException, and a stored null gives a null scorecard.
            spinTheWheelComponentConfig = (SpinTheWheelComponentConfig) bundle.get("scorecard");
        } else {
            spinTheWheelComponentConfig = null;
        }
        return new HowItWorksFragmentArgs(spinTheWheelComponentConfig);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HowItWorksFragmentArgs)) {
            return false;
        }
        HowItWorksFragmentArgs that = (HowItWorksFragmentArgs) other;
        return Intrinsics.areEqual(this.scorecard, that.scorecard);
    }

    @Override
    public final int hashCode() {
        SpinTheWheelComponentConfig spinTheWheelComponentConfig = this.scorecard;
        // A null scorecard hashes to 0, which matches equals, since two null scorecards compare
        // equal.
        if (spinTheWheelComponentConfig == null) {
            return 0;
        }
        return spinTheWheelComponentConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "HowItWorksFragmentArgs(scorecard=" + this.scorecard + ")";
    }
}
