/*
 * Holds a scorecard fragment and an integer kind, and runs the chosen action when invoke is
 * called. Kinds 0 and 1 act on the fragment and return Unit. Kind 2 returns a new
 * SpinSectionAdapter, built from fresh kind 0 and kind 1 instances plus other callbacks on the
 * same fragment, so the adapter reaches refresh and navigation through this class.
 */
package scorecard2;

import app.auction.dispatch.MultiLambda;

import android.content.Context;

import functions.Callback2;

import util.result.Unit;

import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import app.popup.SpinSectionAdapter;

/**
 * Runs one of three no-argument actions picked by type: 0 refreshes, 1 navigates, 2 builds the
 * prize adapter. Any other value (clearing another version's adapter of the fragment, which no file
 * of the tree builds) is in ScorecardActionLibraryCopies, left out of the build.
 */
public final class ScorecardAction extends FunctionBase implements Callback2 {
    public final int type;
    public final ScorecardFragment fragment;

    public ScorecardAction(ScorecardFragment scorecardFragment, int i) {
        // super(0) gives an arity of zero, which matches the no-argument invoke.
        super(0);
        this.type = i;
        this.fragment = scorecardFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object unit = Unit.INSTANCE;
        ScorecardFragment scorecardFragment = this.fragment;
        switch (i) {
            case 0:
                scorecardFragment.getViewModel().refresh();
                return unit;
            case 1:
                android.support.v4.media.session.a_2.E(scorecardFragment).controller.navigate(2131361868);
                return unit;
            case 2:
                // Each callback holds the same fragment, so the adapter's actions work on the
                // screen that built it.
                ScorecardAction refreshAction = new ScorecardAction(scorecardFragment, 0);
                Context context = scorecardFragment.requireContext();
                // requireContext throws if the fragment is not attached, so kind 2 has to run
                // while it is attached.
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                MultiLambda spinAction = new MultiLambda(23, scorecardFragment);
                ScorecardAction rulesAction = new ScorecardAction(scorecardFragment, 1);
                ScorecardLambda howItWorksAction = new ScorecardLambda(scorecardFragment, 3);
                ScorecardLambda toggleAction = new ScorecardLambda(scorecardFragment, 4);
                return new SpinSectionAdapter(refreshAction, context, spinAction, rulesAction, howItWorksAction, toggleAction);
            default:
                // The constructor does not check the kind, so a kind such as 3 fails only when
                // invoke is first called.
                throw new UnsupportedOperationException("kind " + i + " is in ScorecardActionLibraryCopies, left out of the build");
        }
    }
}
