/*
 * Fixed "click" event for the first buy-now button on the auction page. It has no fields of its
 * own, so the shared instance and the static params map, whose event_value is the empty string,
 * serve every use.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import util.result.Pair;

import java.util.Map;

public final class BuyNowFirstButtonEvent implements TrackingEvent {

    public static final BuyNowFirstButtonEvent instance = new BuyNowFirstButtonEvent();

    public static final Map params = MapBuilder.mapOf(new Pair("event_category", "AuctionPage"),
            new Pair("event_action", "Button"),
            new Pair("event_label", "BuyNowFirstButton"),
            new Pair("event_value", ""));

    @Override
    public String getName() {
        return "click";
    }

    @Override
    public Map getData() {
        return params;
    }
}
