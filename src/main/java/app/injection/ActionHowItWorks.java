package app.injection;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.NavDirections;

import java.util.Objects;

import nl.brasario.auctionplatform.features.gamification.scorecard.model.SpinTheWheelComponentConfig;

/**
 * Navigation action from the scorecard to the how-it-works screen, carrying the wheel's config under the
 * key "scorecard" (as HowItWorksFragmentArgs reads it).
 */
public final class ActionHowItWorks implements NavDirections {
    public final SpinTheWheelComponentConfig scorecard;

    public ActionHowItWorks(SpinTheWheelComponentConfig scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("scorecard", (Parcelable) this.scorecard);
        return bundle;
    }

    @Override
    public final int b() {
        return nl.brasario.auctionplatform.R.id.action_scorecard_to_how_it_works;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ActionHowItWorks && Objects.equals(((ActionHowItWorks) obj).scorecard, this.scorecard);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.scorecard);
    }
}
