/*
 * A shared three-argument function that applies a favorite change for one lot across an
 * AuctionsByLocation. It takes the flag, the lot id and the data in that order, and returns the
 * helper's rebuilt result, with a LotFavoriteUpdater doing the work for each auction.
 */
package app.jalvirio;

import app.location.AuctionsByLocationHelper;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.jalvirio.model.AuctionsByLocation;

public final class LotFavoriteReducer extends Lambda implements Function3 {
    public static final LotFavoriteReducer INSTANCE = new LotFavoriteReducer(3);

    public LotFavoriteReducer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing makes a null flag throw a NullPointerException here, before the null checks
        // below.
        final boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        AuctionsByLocation auctionsByLocation = (AuctionsByLocation) obj3;
        Intrinsics.checkNotNullParameter(str, "lotId");
        Intrinsics.checkNotNullParameter(auctionsByLocation, "data");
        return AuctionsByLocationHelper.updateLocationAuctions(auctionsByLocation, new LotFavoriteUpdater(str, booleanValue));
    }
}
