/*
 * Counterpart of the banner click event for a banner being displayed. It uses the same Banners
 * category and id_name label, with action BannerShown and the event name "app".
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import util.result.Pair;
import banners.Banner;

import java.util.Map;

public final class BannerShownEvent implements TrackingEvent {
    public final Banner banner;
    public final Map params;

    public BannerShownEvent(Banner banner) {

        this.banner = banner;

        // The label is id + "_" + name, so 7 and "Sale" give "7_Sale"; it is computed once and
        // stored in params.
        Pair[] paramsPair = new Pair[] {
                new Pair("event_category", "Banners"),
                new Pair("event_action", "BannerShown"),
                new Pair("event_label", banner.id + "_" + banner.name)
        };
        Map paramTmp = MapBuilder.mapOf(paramsPair);
        params = paramTmp;
    }

    @Override
    public String getName() {
        return "app";
    }

    @Override
    public Map getData() {
        return params;
    }

    /**
     * Two events are equal when their banners are equal, and hashCode uses the banner's hash to
     * match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        BannerShownEvent p = (BannerShownEvent)other;

        if (!Intrinsics.areEqual(this.banner, p.banner)) return false;
        return true;
    }

    public int hashCode() {
        return banner.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BannerShownEvent(banner=");
        builder.append(banner);
        builder.append(")");
        return builder.toString();
    }
}
