package scorecard2;

import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment;

import util.result.Unit;

/**
 * The kinds of ScorecardAction past 2, which no file of the tree builds: they clear the adapter of
 * another version of the scorecard screen (its adapter field), which the tree's fragment lacks.
 * Moved here verbatim; this file stays on left-out.txt for good.
 */
final class ScorecardActionLibraryCopies {
    static Object invoke(ScorecardFragment scorecardFragment) {
        Unit unit = Unit.INSTANCE;
        scorecardFragment.adapter = null;
        return unit;
    }
}
