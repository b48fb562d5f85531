package scorecard2;


import app.injection.ActionHowItWorks;

import functions.BooleanAction;

import kotlin.Unit;


import nl.brasario.auctionplatform.features.gamification.scorecard.model.SpinTheWheelComponentConfig;
import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

/**
 * Runs one of five actions picked by type: 0 renders a scorecard Result, 1 applies a switch state
 * pair, 2 fills the prize footer, 3 opens the how-it-works screen, and any other value takes a
 * Boolean.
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
        Unit unit = Unit.INSTANCE;
        ScorecardFragment scorecardFragment = this.fragment;
        switch (this.type) {
            case 0: case 1: case 2:
                // Kinds 0-2 render another version of the screen (its binding, sections and prize
                // footer) and no file builds them: ScorecardLambdaLibraryCopies.java.
                throw new IllegalStateException("ScorecardLambda kind " + this.type + " is in ScorecardLambdaLibraryCopies");
            case 3:
                SpinTheWheelComponentConfig spinTheWheelComponentConfig = (SpinTheWheelComponentConfig) obj;
                Intrinsics.checkNotNullParameter(spinTheWheelComponentConfig, "config");
                android.support.v4.media.session.a_2.E(scorecardFragment).navigate(new ActionHowItWorks(spinTheWheelComponentConfig));
                return unit;
            default:
                // The argument must be a Boolean, or the cast throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ScorecardViewModel viewModel = scorecardFragment.getViewModel();
                // Validation runs in a coroutine, so this call returns before it finishes.
                ValidateCoroutineKt.launchValidate(viewModel, booleanValue);
                return unit;
        }
    }
}
