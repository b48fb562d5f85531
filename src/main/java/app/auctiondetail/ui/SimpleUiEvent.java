/*
 * Two shared marker events without data; with no equals override, they compare by identity.
 */
package app.auctiondetail.ui;

public final class SimpleUiEvent extends UiEvent {
    public static final SimpleUiEvent acknowledged = new SimpleUiEvent();
    public static final SimpleUiEvent dismissed = new SimpleUiEvent();
}
