package binder;

/** The app component as the binder of the auction views that ask it for their dependencies. */
public interface AuctionBinder {
}
