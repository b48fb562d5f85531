/*
 * Turns an auction-closed event and the current detail result into a Closed result. The event's
 * bids are scanned for the highest price. That price, or null when there are no bids, is written
 * into a copy of the auction detail. The Closed result carries that copy along with the event's
 * customer, next-lot flag and laughing-second flag.
 */
package app.auction.state;

import app.auction.mapper.AuctionDetail;
import app.auction.mapper.BidRecord;
import app.auction.event.AuctionClosedEvent;

import java.util.Iterator;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

public final class ClosedResultMapper extends Db.a_2 implements Cb.o_2 {
    public ClosedResultMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        AuctionClosedEvent auctionClosedEvent = (AuctionClosedEvent) obj;
        AuctionDetailResult auctionDetailResult = (AuctionDetailResult) obj2;
        tb.e_2 continuation = (tb.e_2) obj3;
        AuctionDetail auctionDetail = auctionDetailResult.getAuctionDetail();
        // bids must yield BidRecord entries, as each one is cast.
        Iterator iterator = ((Iterable) auctionClosedEvent.bids).iterator();
        Integer noPrice = null;
        Object highestBid;
        // picks the bid with the highest price
        if (!iterator.hasNext()) {
            highestBid = null;
        } else {
            highestBid = iterator.next();
            if (iterator.hasNext()) {
                int highestPrice = ((BidRecord) highestBid).price;
                do {
                    Object next = iterator.next();
                    int price = ((BidRecord) next).price;
                    // Strict comparison keeps the earliest of equal prices: for prices 100, 250,
                    // 250 the second bid wins.
                    if (highestPrice < price) {
                        highestBid = next;
                        highestPrice = price;
                    }
                } while (iterator.hasNext());
            }
        }
        BidRecord bidRecord = (BidRecord) highestBid;
        AuctionDetail closedDetail = AuctionDetail.copy(auctionDetail, bidRecord != null ? Integer.valueOf(bidRecord.price) : noPrice, null, null, false, null, -1048577, 8191);
        // The remaining arguments are null, so nothing from the previous result survives except
        // its detail.
        return new AuctionDetailResult.Closed(closedDetail, auctionClosedEvent.customer, null, auctionClosedEvent.hasNextLot, null, auctionClosedEvent.allowLaughingSecond, null);
    }
}
