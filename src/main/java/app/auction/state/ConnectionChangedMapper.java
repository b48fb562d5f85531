/*
 * Maps a downstream-active flag and a detail result to a ConnectionChanged result that keeps the
 * detail and carries the inverted flag; the middle string argument is not used.
 */
package app.auction.state;

import Db.m_2;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

public final class ConnectionChangedMapper extends Db.o_2 implements Cb.o_2 {
    public static final ConnectionChangedMapper INSTANCE = new ConnectionChangedMapper(3);

    public ConnectionChangedMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        boolean downstreamActive = (Boolean) obj;
        String unused = (String) obj2;
        AuctionDetailResult result = (AuctionDetailResult) obj3;
        m_2.f(unused, "<unused var>");
        m_2.f(result, "result");
        // For example, downstreamActive true gives false here.
        return new AuctionDetailResult.ConnectionChanged(result.getAuctionDetail(), !downstreamActive);
    }
}
