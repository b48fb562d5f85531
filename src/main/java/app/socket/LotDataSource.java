/*
 * Returns a flow for a set of lot ids by passing an ObserveLotsLambda, holding this source and the
 * ids, to x0.h.
 */
package app.socket;

import Zc.x0;

import java.util.Collection;

public final class LotDataSource {
    public final AuctionSocket socket;

    public LotDataSource(AuctionSocket socket) {
        Db.m_2.f(socket, "socket");
        this.socket = socket;
    }

    public final Zc.c_2 observe(Collection lotId) {
        Db.m_2.f(lotId, "lotId");
        return x0.h(new ObserveLotsLambda(this, lotId, null));
    }
}
