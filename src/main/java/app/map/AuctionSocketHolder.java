package app.map;

import app.socket.LotDataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one LotDataSource (and, for the auctions map, the lots' details: auctions). A null source
 * fails at construction.
 */
public final class AuctionSocketHolder {

    public final LotDataSource auctionSocketListener;

    /** Where a map auction is loaded again (app/norbevex/MapAuctionUpdates.kt); null: nowhere. */
    public final app.continuations.AuctionRepository auctions;

    public AuctionSocketHolder(LotDataSource lotDataSource) {
        this(lotDataSource, null);
    }

    public AuctionSocketHolder(LotDataSource lotDataSource, app.continuations.AuctionRepository auctions) {
        Intrinsics.checkNotNullParameter(lotDataSource, "auctionSocketListener");
        this.auctionSocketListener = lotDataSource;
        this.auctions = auctions;
    }
}
