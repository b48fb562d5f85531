package app.map;

/** Outcome of loading the map auctions. */
public abstract class AuctionsResult {
}
