package auction;

import app.auction.event.BidUpdateEvent;
import app.auction.state.AuctionResultResolver;
import kotlin.jvm.functions.Function2;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

/**
 * A reference to the detail repository's two-argument method, by kind: 14 is onBidUpdated (a bid
 * placed on the shown lot updates its detail).
 */
public final class AuctionDetailCollector implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final int kind;

    public AuctionDetailCollector(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind != 14) {
            throw new UnsupportedOperationException("AuctionDetailCollector kind " + kind);
        }
        return ((AuctionResultResolver) receiver).onBidUpdated((BidUpdateEvent) first, (AuctionDetailResult) second);
    }
}
