/*
 * A shared one-argument function that turns an AuctionsByLocation into the list of lot ids of its
 * auctions, in the order getLocationAuctions yields them.
 */
package app.jalvirio;

import app.collections2.CollectionSizes;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.jalvirio.model.AuctionsByLocation;
import nl.brasario.auctionplatform.features.jalvirio.model.LocationAuction;

public final class AuctionIdsMapper extends Lambda implements Function1 {
    public static final AuctionIdsMapper INSTANCE = new AuctionIdsMapper(1);

    public AuctionIdsMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        AuctionsByLocation auctionsByLocation = (AuctionsByLocation) obj;
        Intrinsics.checkNotNullParameter(auctionsByLocation, "auctions");
        Iterable<LocationAuction> locationAuctions = auctionsByLocation.getLocationAuctions();
        // Only the starting capacity comes from CollectionSizes. An empty source gives an empty
        // list, and duplicates are kept: lots x, y, x give [x, y, x].
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(locationAuctions));
        for (LocationAuction auction : locationAuctions) {
            arrayList.add(auction.getAuction().lotId);
        }
        return arrayList;
    }
}
