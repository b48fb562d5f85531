/*
 * Generic "click" event whose category and label come from the caller, with the action fixed to
 * Click and an empty event_value in params. The value field is always null here, yet it still
 * takes part in equals, hashCode and toString.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import util.result.Pair;
import text.StringUtils;

import java.util.Map;

public final class ClickEvent implements TrackingEvent {
    public ClickEvent(String category, String label) {
        this.category = category;
        this.label = label;
        this.value = null;
        // event_value is the literal empty string, not the null value field, so this entry never
        // holds null.
        Pair[] pairs = new Pair[] {
                new Pair("event_category", category),
                new Pair("event_action", "Click"),
                new Pair("event_label", label),
                new Pair("event_value", "")
        };
        Map linkedHashMap = MapBuilder.mapOf(pairs);
        this.params = linkedHashMap;
    }

    public final String category;
    public final String label;
    public final String value;
    public final Map params;

    @Override
    public String getName() {
        return "click";
    }

    public Map getData() {
        return params;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        ClickEvent p = (ClickEvent)other;
        if (!Intrinsics.areEqual(this.category, p.category)) return false;
        if (!Intrinsics.areEqual(this.label, p.label)) return false;
        if (!Intrinsics.areEqual(this.value, p.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with factor 31. For category "a" (hash 97) and label "b" (hash 98):
        // 97*31 = 3007, plus 98 gives 3105, times 31 gives 96255, plus 0 for the null value.
        int i = (this.category == null) ? 0 : this.category.hashCode() * 31;
        int j = (this.label == null) ? 0 : this.label.hashCode();
        return (i + j) * 31 + ((this.value == null) ? 0 : this.value.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ClickEvent(category=");
        builder.append(this.category);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", value=");
        return StringUtils.appendAndBuild(builder, this.value, ")");
    }
}
