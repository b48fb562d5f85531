package app.auctiondetail.ui;

/** A one-off event the auction detail screen shows once (SimpleUiEvent, Reopening). */
public abstract class UiEvent {
}
