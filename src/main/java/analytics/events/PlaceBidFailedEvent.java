/*
 * Failed-bid counterpart of the placed-bid event, reported as "bid_failed". It keeps the same
 * fields without a bid id and with a failure reason added, builds its params once in the
 * constructor and returns them through getData. The map carries the reason under error, followed
 * by the bid value, the normal auction type, the "1" or "0" direct-buy flag, auction_id, the
 * product parameters via a_2.Q and an optional bid_placed_source.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.auction.mapper.AuctionProduct;
import app.collections2.EmptyMaps;
import app.collections2.MapBuilder;
import app.dispatch.HashCombiner;
import app.util.collections.Intrinsics;
import util.result.Pair;
import android.support.v4.media.session.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlaceBidFailedEvent implements TrackingEvent {
    public final int bidValue;
    public final String lotId;
    public final boolean directBuyEnabled;
    public final String reason;
    public final AuctionProduct product;
    public final String source;
    public final LinkedHashMap params;

    /**
     * Only lotId and product are checked; reason and source may be null and are handled when the
     * map is built.
     */
    public PlaceBidFailedEvent(int bidValue, AuctionProduct product, String lotId, String reason, String source, boolean directBuyEnabled) {
        Intrinsics.checkNotNullParameter(lotId, "lotId");
        Intrinsics.checkNotNullParameter(product, "product");

        this.bidValue = bidValue;
        this.lotId = lotId;
        this.directBuyEnabled = directBuyEnabled;
        this.reason = reason;
        this.product = product;
        this.source = source;

        Pair[] pairs = new Pair[] {
                new Pair("error", reason != null ? reason : ""),
                new Pair("bid_value", bidValue),
                new Pair("auction_type", "normal"),
                new Pair("auction_direct_buy", directBuyEnabled ? "1" : "0"),
                new Pair("auction_id", lotId),
                new Pair("product", a_2.Q(product.toParams()))
        };
        // A null source omits bid_placed_source by adding EmptyMaps.EMPTY instead of an entry
        // holding null.
        LinkedHashMap paramsTmp = MapBuilder.plus(MapBuilder.mapOf(pairs),
                source != null ? MapBuilder.singleMapOf(new Pair("bid_placed_source", source)) : EmptyMaps.EMPTY);
        params = paramsTmp;
    }

    @Override
    public String getName() {
        return "bid_failed";
    }

    @Override
    public Map getData() {
        return params;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        PlaceBidFailedEvent p = (PlaceBidFailedEvent)other;

        if (bidValue != p.bidValue) return false;
        if (!Intrinsics.areEqual(this.lotId, p.lotId)) return false;
        if (this.directBuyEnabled != p.directBuyEnabled) return false;
        if (!Intrinsics.areEqual(this.reason, p.reason)) return false;
        if (!Intrinsics.areEqual(this.product, p.product)) return false;
        if (!Intrinsics.areEqual(this.source, p.source)) return false;
        return true;
    }

    public int hashCode() {
        // The hash starts from bidValue alone, so a bid of 100 gives 3100 before lotId is
        // combined. Later fields are added with factor 31, and a null reason or source counts as
        // 0.
        int i =  bidValue * 31;
        int j = (HashCombiner.combine(i, 31, lotId) + (directBuyEnabled ? 1231 : 1237)) * 31;
        int k = (j + ((reason == null) ? 0 : reason.hashCode())) * 31;
        int l = (k + product.hashCode()) * 31;

        return l + ((source != null) ? source.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PlaceBidFailedEvent(bidValue=");
        builder.append(bidValue);
        builder.append(", lotId=");
        builder.append(lotId);
        builder.append(", directBuyEnabled=");
        builder.append(directBuyEnabled);
        builder.append(", reason=");
        builder.append(reason);
        builder.append(", product=");
        builder.append(product);
        builder.append(", source=");
        builder.append(source);
        builder.append(")");
        return builder.toString();
    }
}
