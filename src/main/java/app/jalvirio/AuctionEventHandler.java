/*
 * A shared two-argument function that folds a bid update event into an AuctionsByLocation result.
 * It passes the result to AuctionsByLocationHelper.updateLocationAuctions along with a
 * BidEventAuctionUpdater built from the event, and returns whatever that helper returns.
 */
package app.jalvirio;

import app.auction.event.BidUpdateEvent;

import app.bidupdates.BidEventAuctionUpdater;

import app.location.AuctionsByLocationHelper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.jalvirio.model.AuctionsByLocation;

public final class AuctionEventHandler extends Lambda implements Function2 {
    public static final AuctionEventHandler INSTANCE = new AuctionEventHandler(2);

    public AuctionEventHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BidUpdateEvent bidUpdateEvent = (BidUpdateEvent) obj;
        AuctionsByLocation auctionsByLocation = (AuctionsByLocation) obj2;
        // A null event or result throws here, naming the argument, before the helper runs.
        Intrinsics.checkNotNullParameter(bidUpdateEvent, "event");
        Intrinsics.checkNotNullParameter(auctionsByLocation, "result");
        return AuctionsByLocationHelper.updateLocationAuctions(auctionsByLocation, new BidEventAuctionUpdater(bidUpdateEvent, 1));
    }
}
