/*
 * Carries one product id into an "app" tracking event for a click on the homepage continue-bidding
 * block. The constructor builds the parameter map once, with the id as event_label, and getData
 * hands back that same map. equals, hashCode and toString all depend on the id alone.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import text.StringUtils;
import util.result.Pair;

import java.util.Map;

public final class ContinueBiddingClickEvent implements TrackingEvent {

    public final String productId;
    public final Map params;

    public ContinueBiddingClickEvent(String productId) {
        this.productId = productId;
        // The map is fixed here, and productId is final, so the event_label always matches
        // productId.
        this.params = MapBuilder.mapOf(new Pair("event_category", "ContinueBiddingHomepage"),
                new Pair("event_action", "ContinueBiddingHomepageClicked"), new Pair("event_label", productId));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContinueBiddingClickEvent)) {
            return false;
        } else {
            ContinueBiddingClickEvent event = (ContinueBiddingClickEvent) other;
            if (!Intrinsics.areEqual(this.productId, event.productId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String getName() {
        return "app";
    }

    @Override
    public final int hashCode() {
        // Hashing only the id keeps this consistent with equals.
        return this.productId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("ContinueBiddingClickEvent(productId="), this.productId, ")");
    }

    @Override
    public final Map getData() {
        return this.params;
    }
}
