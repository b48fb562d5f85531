/*
 * Holds a fixed "click" tracking event for the auction page's buy-now button: a shared INSTANCE
 * whose getData returns one static parameter map.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import util.result.Pair;

import java.util.Map;

public final class AuctionBuyNowEvent implements TrackingEvent {

    public static final AuctionBuyNowEvent INSTANCE = new AuctionBuyNowEvent();

    /**
     * event_value is always present in the map, but it is sent as an empty string.
     */
    public static final Map params = MapBuilder.mapOf(new Pair("event_category", "AuctionPage"),
            new Pair("event_action", "Button"), new Pair("event_label", "BuyNow"), new Pair("event_value", ""));

    @Override
    public final String getName() {
        return "click";
    }

    @Override
    public final Map getData() {
        return params;
    }
}
