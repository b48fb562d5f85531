/*
 * Builds a tracking event for adding a product to favorites or removing it. The favorite flag
 * picks the event name. The parameter map is built once in the constructor and carries the lot id
 * and the product's analytics item, so it is the same for both names. equals and hashCode cover
 * favorite, product and lotId together.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.auction.mapper.AuctionProduct;
import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import text.StringUtils;
import util.result.Pair;

import java.util.List;
import java.util.Map;

public final class FavoriteActionEvent implements TrackingEvent {
    public final boolean favorite;
    public final AuctionProduct product;
    public final String lotId;
    public final Map params;

    public FavoriteActionEvent(boolean favorite, AuctionProduct product, String lotId) {
        // product is dereferenced below, so it must not be null. lotId may be null and is then
        // sent as an empty auction_id.
        Intrinsics.checkNotNullParameter(product, "product");
        this.favorite = favorite;
        this.product = product;
        this.lotId = lotId;

        Pair auctionIdPair = new Pair("auction_id", lotId == null ? "" : lotId);
        // The value produced from the product's analytics item is held as a List under the
        // "product" key.
        List products = android.support.v4.media.session.a_2.Q(product.toAnalyticsItem());
        Pair productsPair = new Pair("product", products);
        this.params = MapBuilder.mapOf(auctionIdPair, productsPair);
    }

    @Override
    public final String getName() {
        return this.favorite ? "add_to_favorite" : "remove_from_favorite";
    }

    @Override
    public final Map getData() {
        return this.params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavoriteActionEvent)) {
            return false;
        } else {
            FavoriteActionEvent event = (FavoriteActionEvent) other;
            if (this.favorite != event.favorite) {
                return false;
            } else if (!Intrinsics.areEqual(this.product, event.product)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lotId, event.lotId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. E.g. favorite
        // true starts at 1231 * 31 = 38161; the result is then (product hash + 38161) * 31 plus
        // the lotId hash, or 0 for a null lotId.
        int favoriteHash = (this.favorite ? 1231 : 1237) * 31;
        int productHash = (this.product.hashCode() + favoriteHash) * 31;
        String lotId = this.lotId;
        return productHash + (lotId == null ? 0 : lotId.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("FavoriteActionEvent(favorite=").append(this.favorite)
                .append(", product=").append(this.product).append(", lotId="), this.lotId, ")");
    }
}
