package app.bidupdates;

import app.auction.event.BidUpdateEvent;
import app.auction.mapper.Auction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the auction of the bid's lot the event's bid amount (the mask keeps its other fields).
 * Every other auction is returned as the same instance.
 */
public final class BidEventAuctionUpdater extends Lambda implements Function1 {
    public final BidUpdateEvent event;

    public BidEventAuctionUpdater(BidUpdateEvent event, int arity) {
        super(arity);
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        Auction auction = (Auction) obj;
        Intrinsics.checkNotNullParameter(auction, "auction");
        if (!Intrinsics.areEqual(auction.lotId, event.bid.lotId)) {
            return auction;
        }
        return Auction.copy$default(auction, null, event.bid.price, null, null, false, null, 262079);
    }
}
