/*
 * Marker type for detail-item event handlers. It adds nothing to ItemEventHandler.
 */
package app.auction.items;

import app.events.ItemEventHandler;

public interface AuctionEventHandler extends ItemEventHandler {
}
