/*
 * Describes a placed bid as a "bid_place" event. The constructor stores the bid, lot and product
 * data in fields and builds a parameter map once, which getData returns unchanged. The map holds
 * the bid id, the numeric bid value, a fixed normal auction type, direct-buy as "1" or "0", the
 * lot id under auction_id, and the product's parameters passed through a_2.Q. bid_placed_source is
 * added only when a source is given. Equality and hashing cover every field except params.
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

public final class PlaceBidEvent implements TrackingEvent {
    public final String bidId;
    public final int bidValue;
    public final String lotId;
    public final boolean directBuyEnabled;
    public final AuctionProduct product;
    public final String source;
    public final LinkedHashMap params;

    /**
     * Parameter order differs from field order: bid value and product come first, and
     * directBuyEnabled comes last.
     */
    public PlaceBidEvent(int bidValue, AuctionProduct product, String bidId, String lotId, String source, boolean directBuyEnabled) {
        Intrinsics.checkNotNullParameter(bidId, "bidId");
        Intrinsics.checkNotNullParameter(lotId, "lotId");
        Intrinsics.checkNotNullParameter(product, "product");

        this.bidId = bidId;
        this.bidValue = bidValue;
        this.lotId = lotId;
        this.directBuyEnabled = directBuyEnabled;
        this.product = product;
        this.source = source;

        Pair[] pairs = new Pair[] {
                new Pair("bid_id", bidId),
                new Pair("bid_value", bidValue),
                new Pair("auction_type", "normal"),
                new Pair("auction_direct_buy", directBuyEnabled ? "1" : "0"),
                new Pair("auction_id", lotId),
                new Pair("product", a_2.Q(product.toParams()))
        };
        // The source entry comes from a one-entry map or from EmptyMaps.EMPTY. Its key is not
        // among the six above, so nothing is replaced, and a null source leaves the key out rather
        // than storing null.
        LinkedHashMap paramsTmp = MapBuilder.plus(MapBuilder.mapOf(pairs),
                source != null ? MapBuilder.singleMapOf(new Pair("bid_placed_source", source)) : EmptyMaps.EMPTY);
        params = paramsTmp;
    }

    @Override
    public String getName() {
        return "bid_place";
    }

    @Override
    public Map getData() {
        return params;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        PlaceBidEvent p = (PlaceBidEvent)other;

        if (!Intrinsics.areEqual(this.bidId, p.bidId)) return false;
        if (bidValue != p.bidValue) return false;
        if (!Intrinsics.areEqual(this.lotId, p.lotId)) return false;
        if (this.directBuyEnabled != p.directBuyEnabled) return false;
        if (!Intrinsics.areEqual(this.product, p.product)) return false;
        if (!Intrinsics.areEqual(this.source, p.source)) return false;
        return true;
    }

    public int hashCode() {
        // Field hashes are folded with factor 31 in field order. The boolean uses 1231 for true
        // and 1237 for false, the same values Boolean.hashCode gives, and a null source adds 0.
        int i = (bidId.hashCode() * 31 + bidValue) * 31;
        int j = (HashCombiner.combine(i, 31, lotId) + (directBuyEnabled ? 1231 : 1237)) * 31;
        int k = (product.hashCode() + j) * 31;
        return k + ((source == null) ? 0 : source.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PlaceBidEvent(bidId=");
        builder.append(bidId);
        builder.append(", bidValue=");
        builder.append(bidValue);
        builder.append(", lotId=");
        builder.append(lotId);
        builder.append(", directBuyEnabled=");
        builder.append(directBuyEnabled);
        builder.append(", product=");
        builder.append(product);
        builder.append(", source=");
        builder.append(source);
        builder.append(")");
        return builder.toString();
    }
}
