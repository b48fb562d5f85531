/*
 * A navigation step that carries one wheel configuration to its destination; each call to
 * getArguments builds a new Bundle around it.
 */
package app.injection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.gamification.scorecard.model.SpinTheWheelComponentConfig;

/** From the scorecard to the how-it-works screen, with the wheel's configuration (key scorecard). */
public final class ActionHowItWorks implements NavDirections {
    public final SpinTheWheelComponentConfig scorecard;

    public ActionHowItWorks(SpinTheWheelComponentConfig scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public int getActionId() {
        return R.id.action_scorecard_to_how_it_works;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the destination screen reads. A null configuration
        // is stored unchecked and put as is.
        bundle.putParcelable("scorecard", scorecard);
        return bundle;
    }
}
