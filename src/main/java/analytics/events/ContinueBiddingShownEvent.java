/*
 * Holds the fixed "app" tracking event sent when the homepage continue-bidding block is shown. The
 * shared INSTANCE returns one static map whose action and label carry the same text.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import util.result.Pair;

import java.util.Map;

public final class ContinueBiddingShownEvent implements TrackingEvent {

    public static final ContinueBiddingShownEvent INSTANCE = new ContinueBiddingShownEvent();

    public static final Map params = MapBuilder.mapOf(new Pair("event_category", "ContinueBiddingHomepage"),
            new Pair("event_action", "ContinueBiddingHomepageShown"), new Pair("event_label", "ContinueBiddingHomepageShown"));

    @Override
    public final String getName() {
        return "app";
    }

    @Override
    public final Map getData() {
        return params;
    }
}
