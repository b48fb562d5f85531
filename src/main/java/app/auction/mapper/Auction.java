/*
 * Immutable value object describing one auction lot: identifiers, title, images, bid amount,
 * expiry, site path, type and flags such as favorite, direct-buy and lost connection. Instances
 * come from the full constructor, which throws on nulls in the required fields, or from the short
 * mask-taking constructor, which fixes isConnectionLost and theme to defaults. copy$default builds
 * a new instance from an existing one and can replace only lotId, highestBidAmount, expireTime,
 * favorite, isConnectionLost and theme, carrying every other field over. equals and toString cover
 * all eighteen fields, and hashCode takes each of them in.
 */
package app.auction.mapper;

import app.dispatch.HashCombiner;

import app.util.HashUtils;

import app.util.text.StringUtils;

import com.brasario.models.common.SvgImage;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Auction {
    public final String lotId;
    public final String title;
    /**
     * Raw list of images that the full constructor requires to be non-null and stores as given, so
     * the instance shares the caller's list.
     */
    public final List images;
    public final SvgImage promoLabel;
    public final String erpProductId;
    public final String productId;
    /**
     * Nullable; adds 0 to hashCode when absent.
     */
    public final Integer highestBidAmount;
    public final Date expireTime;
    public final String path;
    public final AuctionType type;
    /**
     * Nullable; the short constructor stores null here whenever mask bit 1024 is set, whatever
     * favorite was passed.
     */
    public final Boolean favorite;
    public final AuctionProduct productInformation;
    public final boolean directBuyEnabled;
    /**
     * May be null because neither constructor checks it; hashCode counts a null list as 0.
     */
    public final List fastBids;
    /**
     * Always false from the short constructor; a true value only arrives through the full
     * constructor or copy$default.
     */
    public final boolean isConnectionLost;
    public final String theme;
    public final String categoryName;
    public final String categoryId;

    /**
     * Only bit 1024 of mask is read, the bit for favorite's position (index 10 in field order);
     * when it is set, favorite becomes null. isConnectionLost is fixed to false and theme to null.
     * Example: mask 1024 with favorite TRUE yields favorite null, while mask 0 keeps TRUE.
     */
    public Auction(String lotId, String title, List images, SvgImage promoLabel, String erpProductId, String productId, Integer highestBidAmount, Date expireTime, String path, AuctionType type, Boolean favorite, AuctionProduct productInformation, boolean directBuyEnabled, List fastBids, String categoryName, String categoryId, int mask) {
        this(lotId, title, images, promoLabel, erpProductId, productId, highestBidAmount, expireTime, path, type, (mask & 1024) != 0 ? null : favorite, productInformation, directBuyEnabled, fastBids, false, null, categoryName, categoryId);
    }

    /** The lot's path on the site (path is its whole address there), e.g. "/auction/ERP-P6". */
    public final String getSlug() {
        // Uri.parse reads path as a URI and getEncodedPath returns only its path component, still
        // percent-encoded, so any scheme, host, query or fragment in path is dropped.
        return android.net.Uri.parse(path).getEncodedPath();
    }

    /**
     * Every construction path ends here. It throws on a null lotId, title, images, erpProductId,
     * productId, expireTime, path or productInformation before any field is assigned; promoLabel,
     * highestBidAmount, type, favorite, fastBids, theme, categoryName and categoryId may be null.
     */
    public Auction(String lotId, String title, List images, SvgImage promoLabel, String erpProductId, String productId, Integer highestBidAmount, Date expireTime, String path, AuctionType type, Boolean favorite, AuctionProduct productInformation, boolean directBuyEnabled, List fastBids, boolean isConnectionLost, String theme, String categoryName, String categoryId) {
        Intrinsics.checkNotNullParameter(lotId, "lotId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(erpProductId, "erpProductId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(expireTime, "expireTime");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(productInformation, "productInformation");
        this.lotId = lotId;
        this.title = title;
        this.images = images;
        this.promoLabel = promoLabel;
        this.erpProductId = erpProductId;
        this.productId = productId;
        this.highestBidAmount = highestBidAmount;
        this.expireTime = expireTime;
        this.path = path;
        this.type = type;
        this.favorite = favorite;
        this.productInformation = productInformation;
        this.directBuyEnabled = directBuyEnabled;
        this.fastBids = fastBids;
        this.isConnectionLost = isConnectionLost;
        this.theme = theme;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
    }

    /**
     * Each mask bit matches a field's index in declaration order: 1 lotId, 64 highestBidAmount,
     * 128 expireTime, 1024 favorite, 16384 isConnectionLost, 32768 theme. A set bit keeps the
     * source auction's value and a clear bit takes the argument. Example: mask 50305
     * (1+128+1024+16384+32768) replaces only highestBidAmount.
     */
    public static Auction copy$default(Auction auction, String lotId, Integer highestBidAmount, Date expireTime, Boolean favorite, boolean isConnectionLost, String theme, int mask) {
        String str9;
        if ((mask & 1) != 0) {
            str9 = auction.lotId;
        } else {
            str9 = lotId;
        }
        String title = auction.title;
        List images = auction.images;
        SvgImage promoLabel = auction.promoLabel;
        String erpProductId = auction.erpProductId;
        String productId = auction.productId;
        Integer num2 = (mask & 64) != 0 ? auction.highestBidAmount : highestBidAmount;
        Date date;
        if ((mask & 128) != 0) {
            date = auction.expireTime;
        } else {
            date = expireTime;
        }
        String path = auction.path;
        AuctionType type = auction.type;
        Boolean favorite2 = (mask & 1024) != 0 ? auction.favorite : favorite;
        AuctionProduct productInformation = auction.productInformation;
        boolean directBuyEnabled = auction.directBuyEnabled;
        List fastBids = auction.fastBids;
        boolean connectionLost = (mask & 16384) != 0 ? auction.isConnectionLost : isConnectionLost;
        String theme2 = (mask & 32768) != 0 ? auction.theme : theme;
        String categoryName = auction.categoryName;
        String categoryId = auction.categoryId;
        // The required fields are checked again before construction, since a lotId or expireTime
        // taken from the arguments through a clear bit may be null; unlike the constructor, this
        // step also throws when type is null.
        Intrinsics.checkNotNullParameter(str9, "lotId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(erpProductId, "erpProductId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(date, "expireTime");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(productInformation, "productInformation");
        return new Auction(str9, title, images, promoLabel, erpProductId, productId, num2, date, path, type, favorite2, productInformation, directBuyEnabled, fastBids, connectionLost, theme2, categoryName, categoryId);
    }

    /**
     * Compares all eighteen fields in declaration order and returns false at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal, and type is compared with != as a reference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Auction)) {
            return false;
        }
        Auction auction = (Auction) other;
        if (!Intrinsics.areEqual(this.lotId, auction.lotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, auction.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, auction.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promoLabel, auction.promoLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.erpProductId, auction.erpProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, auction.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highestBidAmount, auction.highestBidAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireTime, auction.expireTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, auction.path)) {
            return false;
        }
        if (this.type != auction.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favorite, auction.favorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productInformation, auction.productInformation)) {
            return false;
        }
        if (this.directBuyEnabled != auction.directBuyEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fastBids, auction.fastBids)) {
            return false;
        }
        if (this.isConnectionLost != auction.isConnectionLost) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, auction.theme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, auction.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, auction.categoryId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // addition; nullable fields add 0 when null and booleans add 1231 or 1237, the values
        // Boolean.hashCode gives. Because equal instances share every field, they yield the same
        // hash.
        int hashCode = HashUtils.combineList(HashCombiner.combineString(this.lotId.hashCode() * 31, 31, this.title), 31, this.images);
        int i = 0;
        SvgImage svgImage = this.promoLabel;
        int hashCode2 = HashCombiner.combineString(HashCombiner.combineString((hashCode + (svgImage == null ? 0 : svgImage.hashCode())) * 31, 31, this.erpProductId), 31, this.productId);
        Integer num = this.highestBidAmount;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        int hashCode4 = HashCombiner.combineString(HashCombiner.combineObject(this.expireTime, hashCode3, 31), 31, this.path);
        // type and productInformation are used without a null branch, unlike the nullable fields
        // around them.
        int hashCode5 = (this.type.hashCode() + hashCode4) * 31;
        Boolean bool = this.favorite;
        int hashCode6 = (hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        int hashCode7 = ((this.productInformation.hashCode() + hashCode6) * 31 + (this.directBuyEnabled ? 1231 : 1237)) * 31;
        List list = this.fastBids;
        int hashCode8 = ((hashCode7 + (list == null ? 0 : list.hashCode())) * 31 + (this.isConnectionLost ? 1231 : 1237)) * 31;
        String str = this.theme;
        int hashCode9 = (hashCode8 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.categoryName;
        int hashCode10 = (hashCode9 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.categoryId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode10 + i;
    }

    public java.lang.String toString() {
        // Lists every field as name=value in declaration order; StringUtils.finish receives the
        // builder, categoryId and the closing parenthesis to complete the text.
        return StringUtils.finish(new StringBuilder("Auction(lotId=").append(this.lotId)
                .append(", title=").append(this.title)
                .append(", images=").append(this.images)
                .append(", promoLabel=").append(this.promoLabel)
                .append(", erpProductId=").append(this.erpProductId)
                .append(", productId=").append(this.productId)
                .append(", highestBidAmount=").append(this.highestBidAmount)
                .append(", expireTime=").append(this.expireTime)
                .append(", path=").append(this.path)
                .append(", type=").append(this.type)
                .append(", favorite=").append(this.favorite)
                .append(", productInformation=").append(this.productInformation)
                .append(", directBuyEnabled=").append(this.directBuyEnabled)
                .append(", fastBids=").append(this.fastBids)
                .append(", isConnectionLost=").append(this.isConnectionLost)
                .append(", theme=").append(this.theme)
                .append(", categoryName=").append(this.categoryName)
                .append(", categoryId="), this.categoryId, ")");
    }
}
