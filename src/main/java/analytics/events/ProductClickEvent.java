/*
 * Reports a tap on a product image as "product_click". The constructor stores the product, lot and
 * listing context and builds params once from them, and getData hands that map back. The action is
 * fixed to ClickonImage. The product's own parameters are combined via MapBuilder.plus with its
 * list name and position, then passed through a_2.Q.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.auction.mapper.AuctionProduct;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import util.result.Pair;
import android.support.v4.media.session.a_2;

import java.util.Map;

public final class ProductClickEvent implements TrackingEvent {
    public final AuctionProduct product;
    public final String lotId;
    public final String label;
    public final String listingName;
    public final Integer position;
    public final Map params;

    /**
     * Only product and lotId are checked; label, listingName and position may be null.
     */
    public ProductClickEvent(AuctionProduct product, String lotId, String label, String listingName, Integer position) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(lotId, "lotId");

        this.product = product;
        this.lotId = lotId;
        this.label = label;
        this.listingName = listingName;
        this.position = position;

        Pair[] paramsPair = new Pair[]{
                new Pair("auction_id", lotId),
                new Pair("event_action", "ClickonImage"),
                new Pair("event_label", label == null ? "" : label),
                new Pair("product", a_2.Q(MapBuilder.plus(product.toParams(),
                        MapBuilder.mapOf(new Pair("product_list", listingName == null ? "" : listingName),
                                new Pair("product_position", position != null ? position.toString() : "")))))
        };

        Map paramTmp = MapBuilder.mapOf(paramsPair);
        params = paramTmp;
    }

    @Override
    public String getName() {
        return "product_click";
    }

    @Override
    public Map getData() {
        return params;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        ProductClickEvent p = (ProductClickEvent)other;

        if (!Intrinsics.areEqual(this.product, p.product)) return false;
        if (!Intrinsics.areEqual(this.lotId, p.lotId)) return false;
        if (!"ClickonImage".equals("ClickonImage")) return false;
        if (!Intrinsics.areEqual(this.label, p.label)) return false;
        if (!Intrinsics.areEqual(this.listingName, p.listingName)) return false;
        if (!Intrinsics.areEqual(this.position, p.position)) return false;
        return true;
    }

    public int hashCode() {
        int i = product.hashCode() * 31;
        // A fixed constant sits between lotId and label in the hash, in the same place where
        // toString prints action=ClickonImage.
        int j = ((lotId.hashCode() + i) * 31 + 2003715156) * 31;
        int k = (j + ((label == null) ? 0 : label.hashCode())) * 31;
        int l = (k + ((listingName == null) ? 0 : listingName.hashCode())) * 31;

        return l + ((position != null) ? position.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ProductClickEvent(product=");
        builder.append(product);
        builder.append(", lotId=");
        builder.append(lotId);
        // The action is printed as fixed text, not read from params.
        builder.append(", action=ClickonImage, label=");
        builder.append(label);
        builder.append(", listingName=");
        builder.append(listingName);
        builder.append(", position=");
        builder.append(position);
        builder.append(")");
        return builder.toString();
    }
}
