package app.auction.state;

import com.brasario.models.auction.AuctionMini;

import java.util.List;

/**
 * Mutable holder pairing an auction summary with an untyped list of items.
 */
public final class AuctionSnapshot {
    public AuctionMini auction;
    public List items;

    /** The tapped list's auctions, which the detail pager pages through. */
    public List<AuctionMini> getAuctions() {
        return items;
    }
}
