package repository;

import app.auction.event.AuctionClosedEvent;
import app.auction.state.AuctionResultResolver;
import kotlin.jvm.functions.Function3;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

/**
 * A reference to the detail repository's onAuctionClosed as a suspending function of the closing
 * event and the current result (the third argument is the caller's continuation).
 */
public final class AuctionTimeMapper implements Function3<Object, Object, Object, Object> {
    public final Object receiver;

    public AuctionTimeMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object event, Object result, Object continuation) {
        return ((AuctionResultResolver) receiver).onAuctionClosed((AuctionClosedEvent) event, (AuctionDetailResult) result);
    }
}
