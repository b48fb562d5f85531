package app.auction.state;

/** The state of an auction on screen: enabled, needing a permission, or failed. */
public abstract class AuctionState {
}
