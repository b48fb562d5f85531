/*
 * Type 1 has no case of its own, so this takes the SwipeThroughAuctions default with label
 * SwipeToNextAuction.
 */
package analytics.events;

public final class SwipeToNextAuctionEvent extends AchievementEvent {

    public static final SwipeToNextAuctionEvent instance = new SwipeToNextAuctionEvent("SwipeToNextAuction", 1);

    public SwipeToNextAuctionEvent(String name, int type) {
        super(name, type);
    }
}
