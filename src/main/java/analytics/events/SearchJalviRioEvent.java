/*
 * Builds a "click" event whose category and action share the same value, with the caller's label,
 * and stores the map once. The label field alone drives equals, hashCode and toString.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import util.result.Pair;
import text.StringUtils;

import java.util.Map;

/**
 * Tracking event "click" with a fixed AuctionsJalviRio category and action. Only the label
 * varies.
 */
public final class SearchJalviRioEvent implements TrackingEvent {
    public final String label;
    public final Map params;

    public SearchJalviRioEvent(String label) {
        this.label = label;

        // The label goes into params as given and is not replaced when null, unlike in
        // ClickJalviRioEvent.
        Pair[] pair = new Pair[] {
                new Pair("event_category", "AuctionsJalviRio"),
                new Pair("event_action", "AuctionsJalviRio"),
                new Pair("event_label", label)
        };
        Map paramTmp = MapBuilder.mapOf(pair);
        params = paramTmp;
    }

    @Override
    public String getName() {
        return "click";
    }

    @Override
    public Map getData() {
        return params;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        SearchJalviRioEvent p = (SearchJalviRioEvent) other;

        if (!Intrinsics.areEqual(this.label, p.label)) return false;
        return true;
    }

    /**
     * The hash is just the label's hash, with 0 for null; params add nothing, since they are
     * derived from the label.
     */
    public int hashCode() {
        return (this.label == null) ? 0 : this.label.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SearchJalviRioEvent(label=");
        return StringUtils.appendAndBuild(builder, this.label, ")");
    }
}
