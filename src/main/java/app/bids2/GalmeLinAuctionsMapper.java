/*
 * Turns a RecentAuctions into a new ArrayList of the lot ids of its active auctions, in iteration
 * order and keeping duplicates. An empty active list gives an empty result, and the shared
 * INSTANCE keeps no state between calls.
 */
package app.bids2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.bids.model.GalmeLinAuction;
import nl.brasario.auctionplatform.features.bids.model.RecentAuctions;

import app.collections2.r_2;

public final class GalmeLinAuctionsMapper extends Lambda implements Function1 {

    public static final GalmeLinAuctionsMapper INSTANCE = new GalmeLinAuctionsMapper(1);

    @Override
    public final Object invoke(Object obj) {
        RecentAuctions recentAuctions = (RecentAuctions) obj;
        // A null argument fails here, before any list is built.
        Intrinsics.checkNotNullParameter(recentAuctions, "recentAuctions");
        Iterable<GalmeLinAuction> active = (Iterable) recentAuctions.getActive();
        ArrayList arrayList = new ArrayList<>(r_2.v0(active));
        for (GalmeLinAuction galmeLinAuction : active) {
            // Each id is read from the auction wrapped in the entry, so an entry whose
            // getAuction() returns null throws a NullPointerException.
            arrayList.add(galmeLinAuction.getAuction().lotId);
        }
        return arrayList;
    }

    public GalmeLinAuctionsMapper(int i) {
        super(i);
    }
}
