package app.auction.items;

/**
 * Combines both interfaces and declares no members of its own.
 */
public interface AuctionItem extends AuctionDetailSource, AuctionEventHandler {
}
