/*
 * Falls to the SwipeThroughAuctions default through type 1, with label SwipeToPreviousAuction and
 * event name "app".
 */
package analytics.events;

public final class SwipeToPreviousAuctionEvent extends AchievementEvent {

    public static final SwipeToPreviousAuctionEvent instance = new SwipeToPreviousAuctionEvent("SwipeToPreviousAuction", 1);

    public SwipeToPreviousAuctionEvent(String name, int type) {
        super(name, type);
    }
}
