package base;

/** Common type of the parameters an auction detail screen is opened with (AuctionParameter, NoArgsSentinel). */
public abstract class ViewBindings {
}
