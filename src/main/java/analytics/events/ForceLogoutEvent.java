/*
 * Builds a "force_logout" tracking event for an expired login session, with a label supplied by
 * the caller. The parameter map is fixed in the constructor and returned by getData each time.
 * equals, hashCode and toString depend on the label alone.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import text.StringUtils;
import util.result.Pair;

import java.util.Map;

public final class ForceLogoutEvent implements TrackingEvent {
    public final String label;
    public final Map params;

    public ForceLogoutEvent(String label) {
        this.label = label;
        // event_label carries the label as given, so the map matches the label field for the
        // event's whole life.
        this.params = MapBuilder.mapOf(
                new Pair("event_category", "Login"),
                new Pair("event_action", "SessionExpired"),
                new Pair("event_label", label)
        );
    }

    @Override
    public final String getName() {
        return "force_logout";
    }

    @Override
    public final Map getData() {
        return this.params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForceLogoutEvent)) {
            return false;
        } else {
            ForceLogoutEvent event = (ForceLogoutEvent) other;
            if (!Intrinsics.areEqual(this.label, event.label)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the label alone keeps this consistent with equals.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("ForceLogoutEvent(label="), this.label, ")");
    }
}
