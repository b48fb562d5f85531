/*
 * Applies a BidUpdateEvent to a list of auctions and returns a new list in which the matching lots
 * carry the bid's price. The input list is only read.
 */
package app.socket;

import app.auction.mapper.Auction;
import app.auction.mapper.BidRecord;

import app.auction.event.BidUpdateEvent;

import java.util.ArrayList;
import java.util.List;

public final class BidEventReducer extends Db.o_2 implements Cb.n_2 {
    public static final BidEventReducer INSTANCE = new BidEventReducer(2);

    public BidEventReducer(int arity) {
        super(arity);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        BidUpdateEvent event = (BidUpdateEvent) obj;
        List list = (List) obj2;
        Db.m_2.f(event, "event");
        Db.m_2.f(list, "auctions");
        Iterable iterable = (Iterable) list;
        // Output keeps the input size and order. For example, auctions for lots A and B with a bid
        // on B give A unchanged, then B with the bid price.
        ArrayList updated = new ArrayList<>(qb.r_2.v0(iterable));
        for (Auction auction : (Iterable<Auction>) iterable) {
            String id = auction.lotId;
            BidRecord bid = event.bid;
            // Every auction whose lotId matches the bid's lotId takes the bid amount (the mask
            // keeps its other fields); the others pass through unchanged.
            if (Db.m_2.a(id, bid.lotId)) {
                auction = Auction.copy$default(auction, null, bid.price, null, null, false, null, 262079);
            }
            updated.add(auction);
        }
        return updated;
    }
}
