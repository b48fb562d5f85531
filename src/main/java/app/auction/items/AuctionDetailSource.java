package app.auction.items;

import callbacks.BaseCallbacks;

/**
 * Callers cast this to AuctionDetailCallbacks2 before use.
 */
public interface AuctionDetailSource extends BaseCallbacks, bidding.PlaceBidEventListener {
}
