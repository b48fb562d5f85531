package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import util.result.Pair2;

import java.util.Map;

public final class AuctionBuyNowEvent implements TrackingEvent {

    public static final AuctionBuyNowEvent INSTANCE = new AuctionBuyNowEvent();

    /**
     * event_value is always sent as an empty string.
     */
    public static final Map params = MapBuilder.mapOf(new Pair2("event_category", "AuctionPage"),
            new Pair2("event_action", "Button"), new Pair2("event_label", "BuyNow"), new Pair2("event_value", ""));

    @Override
    public final String getName() {
        // Reported as "click", unlike the "app" name of the other bidding events.
        return "click";
    }

    @Override
    public final Map getData() {
        return params;
    }
}
