/*
 * Builds its params once from the label: category AuctionsJalviRio, action
 * AuctionsJalviRioClickOnResult and the label itself. equals, hashCode and toString all work from
 * the stored label field.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import util.result.Pair;
import text.StringUtils;

import java.util.Map;

/**
 * Tracking event "click" for a tap on an AuctionsJalviRio result.
 */
public final class ClickJalviRioEvent implements TrackingEvent {
    public final String label;
    public final Map params;

    public ClickJalviRioEvent(String label) {
        this.label = label;

        Pair[] pair = new Pair[] {
                new Pair("event_category", "AuctionsJalviRio"),
                new Pair("event_action", "AuctionsJalviRioClickOnResult"),
                new Pair("event_label", label != null ? label : "")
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
        ClickJalviRioEvent p = (ClickJalviRioEvent)other;

        if (!Intrinsics.areEqual(this.label, p.label)) return false;
        return true;
    }

    public int hashCode() {
        // A null label hashes to 0.
        return (this.label == null) ? 0 : this.label.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ClickJalviRioEvent(label=");
        return StringUtils.appendAndBuild(builder, this.label, ")");
    }
}
