/*
 * Reports a supplier click-out from the auction page as a "click" event: category AuctionPage,
 * action SupplierClickout, the supplier name as label and an empty event_value. The name is
 * checked as a parameter and stored, and it is the only input to equals, hashCode and toString.
 * Params are built from it once and returned by getData.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import util.result.Pair;
import text.StringUtils;

import java.util.Map;

public final class SupplierClickEvent implements TrackingEvent {
    public final String supplierName;
    public final Map params;

    public SupplierClickEvent(String supplierName) {
        Intrinsics.checkNotNullParameter(supplierName, "supplierName");
        this.supplierName = supplierName;

        Pair[] pair = new Pair[] {
                new Pair("event_category", "AuctionPage"),
                new Pair("event_action", "SupplierClickout"),
                new Pair("event_label", supplierName),
                new Pair("event_value", "")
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
        SupplierClickEvent p = (SupplierClickEvent) other;

        if (!Intrinsics.areEqual(this.supplierName, p.supplierName)) return false;
        return true;
    }

    /**
     * Uses the name's hash directly, with no null branch, because the name is checked in the
     * constructor.
     */
    public int hashCode() {
        return supplierName.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SupplierClickEvent(supplierName=");
        return StringUtils.appendAndBuild(builder, supplierName, ")");
    }
}
