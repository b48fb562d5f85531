package app.norbevex;

/** State of the auctions map screen. */
public abstract class AuctionsState {
}
