package app.map;

import app.socket.LotDataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one LotDataSource. A null source fails at construction.
 */
public final class AuctionSocketHolder {

    public final LotDataSource auctionSocketListener;

    public AuctionSocketHolder(LotDataSource lotDataSource) {
        Intrinsics.checkNotNullParameter(lotDataSource, "auctionSocketListener");
        this.auctionSocketListener = lotDataSource;
    }
}
