package app.auction.event;

/** An event that the auction socket reports for a lot. */
public interface Event {
}
