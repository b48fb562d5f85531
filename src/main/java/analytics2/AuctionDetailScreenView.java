/*
 * Immutable analytics screen event for an auction detail page. The constructor requires id,
 * timeDiffInSeconds and url to be non-null and stores all eight values. getData flattens them into
 * a map keyed by tracking names and nests the product's own map, plus derived tag keys, as a
 * one-element list under "product". equals, hashCode and toString all cover the same eight fields,
 * so two views with equal fields count as the same event.
 */
package analytics2;

import app.analytics.ScreenEvent;
import android.support.v4.media.session.ListFactory;
import app.collections2.MapBuilder;
import util.result.Pair;
import app.dispatch.HashCombiner;
import app.auction.mapper.AuctionProduct;
import runtime.NullChecks;
import strings.StringConcat;
import text.StringOps;

import java.util.Map;

public final class AuctionDetailScreenView implements ScreenEvent {
    public final boolean isDirectBuy;

    public final String startDate;

    public final String timeDiffInSeconds;

    public final String expireDate;

    public final String id;

    public final String url;

    public final String status;

    public final AuctionProduct productInformation;

    /**
     * status, startDate, expireDate and productInformation are not checked here. getData reads
     * fields of productInformation, so it needs a non-null product.
     */
    public AuctionDetailScreenView(String id, String status, boolean isDirectBuy, String startDate, String timeDiffInSeconds, String expireDate, String url, AuctionProduct productInformation) {
        NullChecks.checkParameter(id, "id");
        NullChecks.checkParameter(timeDiffInSeconds, "timeDiffInSeconds");
        NullChecks.checkParameter(url, "url");
        this.id = id;
        this.status = status;
        this.isDirectBuy = isDirectBuy;
        this.startDate = startDate;
        this.timeDiffInSeconds = timeDiffInSeconds;
        this.expireDate = expireDate;
        this.url = url;
        this.productInformation = productInformation;
    }

    @Override
    public final Map getData() {
        // Either tag name may be null. Each is replaced by an empty string wherever it is used
        // below, so a product with no categories yields empty product_tag1 and product_tag2 values
        // rather than nulls.
        String tag1 = this.productInformation.allCategoriesNames;
        String tag2 = this.productInformation.allSubCategoriesNames;
        // isDirectBuy feeds two keys: auction_type becomes "directdeal" or "normal", and
        // auction_directbuy becomes "1" or "0". product_tag1_tag2 passes each tag through
        // StringOps.replaceAll with a space and a hyphen, then joins the two results with an
        // underscore between them.
        return MapBuilder.of(new Pair("app_pagepath", this.url), new Pair("auction_id", this.id), new Pair("auction_status", this.status), new Pair("auction_type", this.isDirectBuy ? "directdeal" : "normal"), new Pair("auction_directbuy", this.isDirectBuy ? "1" : "0"), new Pair("auction_start_date", this.startDate), new Pair("auction_start_time", this.timeDiffInSeconds), new Pair("auction_tx_expires", this.expireDate), new Pair("product", ListFactory.of(MapBuilder.merge(this.productInformation.toMap(), MapBuilder.of(new Pair("product_tag1", tag1 == null ? "" : tag1), new Pair("product_tag2", tag2 == null ? "" : tag2), new Pair("product_tag1_tag2", StringConcat.concat(StringOps.replaceAll(tag1 == null ? "" : tag1, " ", "-"), "_", StringOps.replaceAll(tag2 == null ? "" : tag2, " ", "-"))))))));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuctionDetailScreenView)) {
            return false;
        }
        AuctionDetailScreenView auctionDetailScreenView = (AuctionDetailScreenView) other;
        return NullChecks.equal(this.id, auctionDetailScreenView.id) && NullChecks.equal(this.status, auctionDetailScreenView.status) && this.isDirectBuy == auctionDetailScreenView.isDirectBuy && NullChecks.equal(this.startDate, auctionDetailScreenView.startDate) && NullChecks.equal(this.timeDiffInSeconds, auctionDetailScreenView.timeDiffInSeconds) && NullChecks.equal(this.expireDate, auctionDetailScreenView.expireDate) && NullChecks.equal(this.url, auctionDetailScreenView.url) && NullChecks.equal(this.productInformation, auctionDetailScreenView.productInformation);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them. The boolean adds 1231 or
        // 1237, as Boolean.hashCode does, and productInformation's hash is added last, so equal
        // views hash alike.
        int hashCode = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((HashCombiner.combine(this.id.hashCode() * 31, 31, this.status) + (this.isDirectBuy ? 1231 : 1237)) * 31, 31, this.startDate), 31, this.timeDiffInSeconds), 31, this.expireDate), 31, this.url);
        return this.productInformation.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "AuctionDetailScreenView(id=" + this.id + ", status=" + ((Object) this.status) + ", isDirectBuy=" + this.isDirectBuy + ", startDate=" + this.startDate + ", timeDiffInSeconds=" + this.timeDiffInSeconds + ", expireDate=" + this.expireDate + ", url=" + this.url + ", productInformation=" + this.productInformation + ')';
    }
}
