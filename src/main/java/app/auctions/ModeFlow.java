/*
 * Wraps a source flow so that collecting it passes every item through an AchievementBadgeFilter
 * bound to the owning AuctionListViewModel and to the downstream collector. Mode 0 builds filter
 * kind 0, and every other mode builds kind 1.
 */
package app.auctions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flowinternal.AuctionDetailFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.result.Unit;

public final class ModeFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final AuctionListViewModel owner;

    public ModeFlow(AuctionDetailFlow auctionDetailFlow, AuctionListViewModel auctionListViewModel, int mode) {
        this.mode = mode;
        this.source = auctionDetailFlow;
        this.owner = auctionListViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                var achievementBadgeFilter = new AchievementBadgeFilter(flowCollector, this.owner, 0);
                Object collected = this.source.collect(achievementBadgeFilter, continuation);
                var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If collecting the source suspended, the suspension marker is passed up
                // unchanged; any other return means collection finished, and Unit is returned in
                // place of the source's own value.
                return collected == suspended ? collected : Unit.INSTANCE;
            // Covers mode 1 and also any other value, such as 2 or -1.
            default:
                var achievementBadgeFilter2 = new AchievementBadgeFilter(flowCollector, this.owner, 1);
                Object collected2 = this.source.collect(achievementBadgeFilter2, continuation);
                var suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collected2 == suspended2 ? collected2 : Unit.INSTANCE;
        }
    }
}
