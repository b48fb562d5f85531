/*
 * A per-auction step that rewrites the favorite argument of the auction whose lotId matches.
 */
package app.jalvirio;

import app.auction.mapper.Auction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LotFavoriteUpdater extends Lambda implements Function1 {
    public final boolean favorite;
    public final String lotId;

    public LotFavoriteUpdater(String str, boolean z) {
        super(1);
        this.lotId = str;
        this.favorite = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Auction auction = (Auction) obj;
        Intrinsics.checkNotNullParameter(auction, "it");
        String str = this.lotId;
        // A matching auction gets a copy whose favorite argument is the negation of the stored
        // flag, so true gives false. Any other auction comes back as the same instance.
        return Intrinsics.areEqual(auction.lotId, str) ? Auction.copy$default(auction, null, null, null, null, !this.favorite, null, 245759) : auction;
    }
}
