/*
 * Wraps an auction id into an "app" tracking event for a fast bid on the auction page. The
 * constructor checks the id with checkNotNullParameter before storing it. getData builds a fresh
 * three-entry map on each call rather than caching one, and equals and hashCode depend only on the
 * id.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import text.StringUtils;
import util.result.Pair;

import java.util.Map;

public final class FastBidEvent implements TrackingEvent {
    public final String auctionId;

    public FastBidEvent(String auctionId) {
        // hashCode calls auctionId.hashCode() with no null check of its own, so this check is what
        // it relies on.
        Intrinsics.checkNotNullParameter(auctionId, "auctionId");
        this.auctionId = auctionId;
    }

    @Override
    public final String getName() {
        return "app";
    }

    @Override
    public final Map getData() {
        // A new map is built per call, so two calls never return the same instance.
        return MapBuilder.mapOf(
                new Pair("event_category", "AuctionPage"),
                new Pair("event_action", "Fastbid"),
                new Pair("event_label", this.auctionId)
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FastBidEvent)) {
            return false;
        } else {
            FastBidEvent event = (FastBidEvent) other;
            if (!Intrinsics.areEqual(this.auctionId, event.auctionId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.auctionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("FastBidEvent(auctionId="), this.auctionId, ")");
    }
}
