/*
 * Reports a banner tap as an "app" event in the Banners category. The banner is kept for equality
 * and turned into a label once, at construction.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import util.result.Pair;
import banners.Banner;

import java.util.Map;

public final class BannerClickEvent implements TrackingEvent {
    public final Banner banner;
    public final Map params;

    public BannerClickEvent(Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");

        this.banner = banner;

        // The label joins the banner's id and name with an underscore, so id 12 and name "Summer"
        // give "12_Summer". Because the string is built here once, a later change to the banner
        // does not reach params.
        Pair[] paramsPair = new Pair[] {
                new Pair("event_category", "Banners"),
                new Pair("event_action", "BannerClicked"),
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
     * Equality and hashCode rest entirely on Banner's own equals and hashCode, so these must agree
     * for events to work as map keys.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        BannerClickEvent p = (BannerClickEvent)other;

        if (!Intrinsics.areEqual(this.banner, p.banner)) return false;
        return true;
    }

    public int hashCode() {
        return banner.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BannerClickEvent(banner=");
        builder.append(banner);
        builder.append(")");
        return builder.toString();
    }
}
