/*
 * SwitchLambda packs several one-argument callbacks into one class: the constructor fixes an
 * integer selector and a captured receiver, and invoke switches on that selector to choose the
 * behaviour. Case 11 configures an analytics scope and enables a tracker. Case 12 maps an Auction
 * to a LocationAuctionItem. Cases 18 and 19 forward a watchlist flag to an item's favourite
 * callback. Callers must pair each id with the receiver type its case casts to.
 */
package app.dispatch;

import app.analytics.TealiumTracker;
import app.analytics.config.AnalyticsState;
import app.analytics.config.ScopeBuilder;
import app.category2.CategoryListSection;
import app.auction.adapter.LocationAuctionItem;
import app.auction.adapter.SmallAuctionItem;
import app.auction.mapper.Auction;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import app.util.functions.BooleanAction;
import util.result.Unit;

/**
 * Single-argument function whose behaviour is selected by {@code $id}; {@code receiver} is the captured object.
 */
public final class SwitchLambda extends FunctionBase implements BooleanAction {
    /**
     * Final and set only in the constructor, so the case invoke runs never changes for an
     * instance.
     */
    public final int $id;
    public final Object receiver;

    public SwitchLambda(int id, Object receiver) {
        // Passes 1, matching the single parameter invoke takes.
        super(1);
        this.$id = id;
        this.receiver = receiver;
    }

    /**
     * Each id expects specific runtime types for it and receiver, and a mismatch throws
     * ClassCastException. Any other id throws: its case is in SwitchLambdaLibraryCopies.
     */
    @Override
    public final Object invoke(Object it) {
        switch (this.$id) {
            case 11:
                ScopeBuilder create = (ScopeBuilder) it;
                Intrinsics.checkNotNullParameter(create, "$this$create");
                // A static field, so the new level applies to every reader of AnalyticsState, not
                // just this scope.
                AnalyticsState.level = 3;
                create.zPolicy.enabled = false;
                TealiumTracker tealiumTracker = (TealiumTracker) this.receiver;
                // Enabled before the readiness check, so a tracker that is not ready stays enabled
                // but its queue is not flushed here.
                tealiumTracker.enabled = true;
                if (tealiumTracker.isReady()) {
                    tealiumTracker.flushQueue();
                }
                return Unit.INSTANCE;
            case 12:
                Auction auction3 = (Auction) it;
                Intrinsics.checkNotNullParameter(auction3, "it");
                CategoryListSection categoryListSection = (CategoryListSection) this.receiver;
                return new LocationAuctionItem(auction3, categoryListSection.leadingSource, categoryListSection.trailingSource, false);
            case 18:
                // Unlike cases 11 and 12, there is no null check, so a null flag reaches the
                // callback unchanged.
                Boolean isInWatchlist = (Boolean) it;
                LocationAuctionItem locationItem = (LocationAuctionItem) this.receiver;
                // Passes auction.getAuction(), whereas case 19 passes its auction field directly.
                locationItem.onSetFavorite.invoke(locationItem.auction.getAuction(), isInWatchlist);
                return Unit.INSTANCE;
            case 19:
                Boolean isInWatchlist2 = (Boolean) it;
                SmallAuctionItem smallAuctionItem = (SmallAuctionItem) this.receiver;
                smallAuctionItem.onSetFavorite.invoke(smallAuctionItem.auction, isInWatchlist2);
                return Unit.INSTANCE;
            default:
                // the other kinds are copies of Compose, kotlin-reflect and DataStore internals (SwitchLambdaLibraryCopies).
                throw new IllegalStateException("kind " + this.$id + " is in SwitchLambdaLibraryCopies, left out of the build");
        }
    }
}
