package scorecard2;

import androidx.lifecycle.u0_2;

import app.injection.ActionHowItWorks;

import functions.BooleanAction;

import util.result.Unit;

import builders.BuildersKt;

import nl.brasario.auctionplatform.features.gamification.scorecard.model.SpinTheWheelComponentConfig;
import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

/**
 * Runs one of five actions picked by type: 3 opens the how-it-works screen, and any other value
 * takes a Boolean (the participation switch). Kinds 0-2 (render a scorecard Result, apply a switch
 * state pair, fill the prize footer), which no file of the tree builds, are in
 * ScorecardLambdaLibraryCopies, left out of the build.
 */
public final class ScorecardLambda extends FunctionBase implements BooleanAction {
    public final int type;
    public final ScorecardFragment fragment;

    public ScorecardLambda(ScorecardFragment scorecardFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = scorecardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        ScorecardFragment scorecardFragment = this.fragment;
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                throw new UnsupportedOperationException("kind " + this.type + " is in ScorecardLambdaLibraryCopies, left out of the build");
            case 3:
                SpinTheWheelComponentConfig spinTheWheelComponentConfig = (SpinTheWheelComponentConfig) obj;
                Intrinsics.checkNotNullParameter(spinTheWheelComponentConfig, "config");
                android.support.v4.media.session.a_2.E(scorecardFragment).o(new ActionHowItWorks(spinTheWheelComponentConfig));
                return unit;
            default:
                // The argument must be a Boolean, or the cast throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ScorecardViewModel viewModel = scorecardFragment.getViewModel();
                // Validation runs in a coroutine, so this call returns before it finishes.
                BuildersKt.launch(u0_2.n(viewModel), null, 0, new ValidateCoroutine(viewModel, booleanValue, null), 3);
                return unit;
        }
    }
}
