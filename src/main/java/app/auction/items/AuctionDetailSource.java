package app.auction.items;

import callbacks.BaseCallbacks;

/**
 * Callers cast this to AuctionDetailItemCallbacks before use.
 */
public interface AuctionDetailSource extends BaseCallbacks, bidding.PlaceBidEventListener {
}
