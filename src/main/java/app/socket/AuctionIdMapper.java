/*
 * Maps a list of auctions to the list of their lotId values through the shared INSTANCE.
 */
package app.socket;

import app.auction.mapper.Auction;

import java.util.ArrayList;
import java.util.List;

public final class AuctionIdMapper extends Db.o_2 implements Cb.k {
    public static final AuctionIdMapper INSTANCE = new AuctionIdMapper(1);

    public AuctionIdMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Db.m_2.f(list, "auctions");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>(qb.r_2.v0(iterable));
        // Input order and duplicates are kept, so an empty list gives an empty ArrayList.
        for (Auction auction : (Iterable<Auction>) iterable) {
            arrayList.add(auction.lotId);
        }
        return arrayList;
    }
}
