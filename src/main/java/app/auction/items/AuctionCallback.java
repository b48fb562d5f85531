package app.auction.items;

/** A callback without arguments of the detail page's items (login, complete profile, verify phone). */
public interface AuctionCallback extends callback.Action {
}
