/*
 * Immutable display model for one auction tile: image, promo label, title, price text, expiry
 * date, tag, favorite state, price-loading flag, theme and location. The full constructor takes
 * concrete resource kinds (CdnResource, SvgResource, PlainResource) and stores them under the
 * wider ImageResource and Resource types, while the mask-taking constructor supplies defaults.
 * equals and hashCode cover all eleven fields, so two instances differing only in showPriceLoading
 * are unequal. FavoriteCheckListener compares a checkbox's new state against favorite.
 */
package app.auction.ui2;

import app.dispatch.HashCombiner;

import app.ui.resource.CdnResource;
import app.ui.resource.SvgResource;
import app.ui.resource.ImageResource;
import app.ui.resource.PlainResource;
import app.ui.resource.Resource;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AuctionComponentViewData {
    public final String id;
    public final ImageResource image;
    public final ImageResource promoLabel;
    public final Resource title;
    public final Resource price;
    public final Date expireTime;
    public final Resource tag;
    /**
     * Nullable; FavoriteCheckListener finds null equal to neither checked state, so any toggle
     * then reports a change.
     */
    public final Boolean favorite;
    public final boolean showPriceLoading;
    public final String theme;
    public final Resource location;

    /**
     * Only expireTime is checked for null; id, image, promoLabel, tag, favorite, theme and
     * location may be null, and title and price, though unchecked here, are hashed without a null
     * branch.
     */
    public AuctionComponentViewData(String id, CdnResource image, SvgResource promoLabel, PlainResource title, PlainResource price, Date expireTime, Resource tag, Boolean favorite, boolean showPriceLoading, String theme, Resource location) {
        Intrinsics.checkNotNullParameter(expireTime, "expireTime");
        this.id = id;
        this.image = image;
        this.promoLabel = promoLabel;
        this.title = title;
        this.price = price;
        this.expireTime = expireTime;
        this.tag = tag;
        this.favorite = favorite;
        this.showPriceLoading = showPriceLoading;
        this.theme = theme;
        this.location = location;
    }

    /**
     * Only bit 256 of value is read, the position of showPriceLoading (index 8); when it is set,
     * showPriceLoading becomes false whatever z is. theme and location are always null. Example:
     * value 256 with z true gives false, while value 0 keeps true.
     */
    public AuctionComponentViewData(String id, CdnResource cdnResource, SvgResource svgResource, PlainResource title, PlainResource resource, Date date, Resource resource2, Boolean bool, boolean z, int value) {
        this(id, cdnResource, svgResource, title, resource, date, resource2, bool, (value & 256) != 0 ? false : z, null, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuctionComponentViewData)) {
            return false;
        }
        AuctionComponentViewData auctionComponentViewData = (AuctionComponentViewData) other;
        if (!Intrinsics.areEqual(this.id, auctionComponentViewData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, auctionComponentViewData.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promoLabel, auctionComponentViewData.promoLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, auctionComponentViewData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, auctionComponentViewData.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireTime, auctionComponentViewData.expireTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, auctionComponentViewData.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favorite, auctionComponentViewData.favorite)) {
            return false;
        }
        if (this.showPriceLoading != auctionComponentViewData.showPriceLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, auctionComponentViewData.theme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, auctionComponentViewData.location)) {
            return false;
        }
        return true;
    }

    /**
     * Same 31-multiplier fold in field order as Auction.hashCode; id, image, promoLabel, tag,
     * favorite, theme and location add 0 when null, and showPriceLoading adds 1231 or 1237.
     */
    public int hashCode() {
        int i = 0;
        String id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        ImageResource imageResource = this.image;
        int hashCode2 = (hashCode + (imageResource == null ? 0 : imageResource.hashCode())) * 31;
        ImageResource imageResource2 = this.promoLabel;
        int hashCode3 = (hashCode2 + (imageResource2 == null ? 0 : imageResource2.hashCode())) * 31;
        int hashCode4 = (this.title.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.price.hashCode() + hashCode4) * 31;
        int combined = HashCombiner.combineObject(this.expireTime, hashCode5, 31);
        Resource tag = this.tag;
        int hashCode6 = (combined + (tag == null ? 0 : tag.hashCode())) * 31;
        Boolean bool = this.favorite;
        int hashCode7 = ((hashCode6 + (bool == null ? 0 : bool.hashCode())) * 31 + (this.showPriceLoading ? 1231 : 1237)) * 31;
        String str = this.theme;
        int hashCode8 = (hashCode7 + (str == null ? 0 : str.hashCode())) * 31;
        Resource resource = this.location;
        if (resource != null) {
            i = resource.hashCode();
        }
        return hashCode8 + i;
    }

    public String toString() {
        return "AuctionComponentViewData(id=" + this.id + ", image=" + this.image + ", promoLabel=" + this.promoLabel + ", title=" + this.title + ", price=" + this.price + ", expireTime=" + this.expireTime + ", tag=" + this.tag + ", favorite=" + this.favorite + ", showPriceLoading=" + this.showPriceLoading + ", theme=" + this.theme + ", location=" + this.location + ')';
    }
}
