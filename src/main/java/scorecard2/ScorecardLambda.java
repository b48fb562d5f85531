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

import app.popup.PrizeListItem;
import app.popup.SpinSectionAdapter;
import app.ui.resource.Resource;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of five actions picked by type: 1 applies a switch state pair, 2 fills the prize footer,
 * 3 opens the how-it-works screen, and any other value takes a Boolean (the participation switch).
 * Kind 0 (render a scorecard Result of another version of the screen), which no file of the tree
 * builds, is in ScorecardLambdaLibraryCopies, left out of the build.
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
        PrizeListItem emptyItem = null;
        Object unit = Unit.INSTANCE;
        ScorecardFragment scorecardFragment = this.fragment;
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("kind " + this.type + " is in ScorecardLambdaLibraryCopies, left out of the build");
            case 1:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                scorecardFragment.getPrizeItems().setSwitchItems((Boolean) pair.getFirst(), (Resource) pair.getSecond());
                return unit;
            case 2:
                List list = (List) obj;
                SpinSectionAdapter prizeItems2 = scorecardFragment.getPrizeItems();
                Intrinsics.checkNotNull(list);
                prizeItems2.getClass();
                // An empty prize list clears the footer instead of showing an empty prize row.
                prizeItems2.footerSection.setItems((Collection) CollectionsKt.listOfNotNull(!list.isEmpty() ? new PrizeListItem(list) : emptyItem));
                return unit;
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
