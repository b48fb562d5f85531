package app.auction.mapper;

import com.brasario.models.auction.api.AuctionDetailResponse;
import com.brasario.models.auction.api.AuctionResponse;
import com.brasario.models.auction.product.api.CategoryTree;
import com.brasario.models.auction.product.api.Product;
import com.brasario.models.auction.product.api.PromoLabelMapper;
import com.brasario.models.common.CdnImage;
import com.brasario.models.common.SvgImage;
import com.brasario.models.common.api.ImagesMapper;
import com.brasario.models.common.api.Images;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class LotSummaryMapper {

    /**
     * Builds a summary straight from a lot without the full detail mapping. A missing or partial
     * category tree yields nulls here instead of the exceptions AuctionDetailMapper.toLotDetail
     * throws.
     */
    public static AuctionSummary toSummary(AuctionDetailResponse.Lot lot) {
        Product product = lot.product;

        String title = product.title;

        List imagesCollectionOrNull = product.images;
        Iterable imagesCollectionRaw = (Iterable) (imagesCollectionOrNull == null ? qb.x_2.a : imagesCollectionOrNull);
        ArrayList<CdnImage> collectionImages = new ArrayList<>(qb.r_2.v0(imagesCollectionRaw));
        for (Images images : (Iterable<Images>) imagesCollectionRaw) {
            CdnImage cdnImage = ImagesMapper.toCdnImage(images);
            collectionImages.add(cdnImage);
        }

        // region promoLabel
        SvgImage promoLabel = null;
        Product.PromoLabel promoLabelRaw = product.promoLabel;
        if (promoLabelRaw != null) {
            promoLabel = PromoLabelMapper.toSvgImage(promoLabelRaw);
        }
        // endregion

        SalesMethod salesMethod = SalesMethod.Companion.create(false, Intrinsics.areEqual(product.isNew, Boolean.TRUE), false);
        Product.Supplier supplier = product.supplier;
        String supplierId = supplier == null ? null : supplier.supplierId;
        String supplierName = supplier == null ? null : supplier.name;

        String categoryTreeId = lot.categoryTree == null ? null : lot.categoryTree.categoryId;
        String categoryTreeName = lot.categoryTree == null ? null : lot.categoryTree.tagName;
        String categoryTreeChildId = lot.categoryTree != null && lot.categoryTree.childCategories != null ? qb.p_2.R0(0, lot.categoryTree.childCategories) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.categoryTree.childCategories)).categoryId : null;
        String categoryTreeChildName = lot.categoryTree != null && lot.categoryTree.childCategories != null ? qb.p_2.R0(0, lot.categoryTree.childCategories) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.categoryTree.childCategories)).tagName : null;
        // Tags come from the product here, while AuctionDetailMapper.toLotDetail derives them from
        // category tree tag names.
        String primaryTag = product.primaryTag;
        String secondaryTag = product.secondaryTag;

        Product2 productInformation = new Product2(product.productId, product.title, supplierId, supplierName, categoryTreeId, categoryTreeName, categoryTreeChildId, categoryTreeChildName, product.sourceId, primaryTag, secondaryTag);
        // Direct buy counts only when allowDirectBuy is exactly TRUE. Null counts as off.
        boolean allowDirectBuy = Intrinsics.areEqual(product.allowDirectBuy, Boolean.TRUE);
        String categoryTreeTitle = lot.categoryTree == null ? null : lot.categoryTree.shortTitle;
        // The category name prefers the child item's shortTitle and falls back to the tree's own
        // shortTitle when either is null.
        CategoryTree.ChildCategoriesItem childCat = lot.categoryTree == null || lot.categoryTree.childCategories == null ? null : (CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.categoryTree.childCategories);
        String childTitle = childCat == null ? null : childCat.shortTitle;

        // Arguments are positional. favorite is passed as null here.
        return new AuctionSummary(
                lot.lotId,
                title,
                collectionImages,
                promoLabel,
                product.erpProductId,
                lot.product.productId,
                lot.highestBidAmount,
                lot.tsExpires,
                lot.url,
                salesMethod,
                null,
                productInformation,
                allowDirectBuy,
                lot.fastBids,
                childTitle == null ? categoryTreeTitle : childTitle,
                lot.categoryTree == null ? null : lot.categoryTree.categoryId,
                50176
        );
    }

    /**
     * Builds a summary from a list response. The gtc and direct-buy flags only feed
     * SalesMethod.Companion.create, while allowDirectBuy follows the product's own flag.
     */
    public static AuctionSummary toSummary(AuctionResponse response, boolean isGtcEnabled, boolean isDirectBuyEnabled, int defaults) {
        // set bits in defaults replace the matching flag with false
        boolean gtcEnabled = (defaults & 1) != 0 ? false : isGtcEnabled;
        boolean directBuyEnabled = (defaults & 2) != 0 ? false : isDirectBuyEnabled;
        Product product = response.product;

        String title = product.title;

        List imagesCollectionOrNull = product.images;
        Iterable imagesCollectionRaw = (Iterable) (imagesCollectionOrNull == null ? qb.x_2.a : imagesCollectionOrNull);
        ArrayList<CdnImage> collectionImages = new ArrayList<>(qb.r_2.v0(imagesCollectionRaw));
        for (Images images : (Iterable<Images>) imagesCollectionRaw) {
            CdnImage cdnImage = ImagesMapper.toCdnImage(images);
            collectionImages.add(cdnImage);
        }

        // region promoLabel
        SvgImage promoLabel = null;
        Product.PromoLabel promoLabelRaw = product.promoLabel;
        if (promoLabelRaw != null) {
            promoLabel = PromoLabelMapper.toSvgImage(promoLabelRaw);
        }
        // endregion

        SalesMethod salesMethod = SalesMethod.Companion.create(gtcEnabled, Intrinsics.areEqual(product.isNew, Boolean.TRUE), directBuyEnabled);
        Product.Supplier supplier = product.supplier;
        String supplierId = supplier == null ? null : supplier.supplierId;
        String supplierName = supplier == null ? null : supplier.name;

        String categoryTreeName = response.categoryTree == null ? null : response.categoryTree.tagName;
        String categoryTreeId = response.categoryTree == null ? null : response.categoryTree.categoryId;
        String categoryTreeChildId = response.categoryTree != null && response.categoryTree.childCategories != null ? qb.p_2.R0(0, response.categoryTree.childCategories) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, response.categoryTree.childCategories)).categoryId : null;
        String categoryTreeChildName = response.categoryTree != null && response.categoryTree.childCategories != null ? qb.p_2.R0(0, response.categoryTree.childCategories) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, response.categoryTree.childCategories)).tagName : null;
        String primaryTag = product.primaryTag;
        String secondaryTag = product.secondaryTag;

        Product2 productInformation = new Product2(product.productId, product.title, supplierId, supplierName, categoryTreeId, categoryTreeName, categoryTreeChildId, categoryTreeChildName, product.sourceId, primaryTag, secondaryTag);
        boolean allowDirectBuy = Intrinsics.areEqual(product.allowDirectBuy, Boolean.TRUE);
        String categoryTreeTitle = response.categoryTree == null ? null : response.categoryTree.shortTitle;
        CategoryTree.ChildCategoriesItem childCat = response.categoryTree == null || response.categoryTree.childCategories == null ? null : (CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, response.categoryTree.childCategories);
        String childTitle = childCat == null ? null : childCat.shortTitle;

        // The fast-bids position gets qb.x_2.a rather than a value read from the response.
        return new AuctionSummary(
                response.lotId,
                title,
                collectionImages,
                promoLabel,
                product.erpProductId,
                response.product.productId,
                response.highestBidAmount,
                response.tsExpires,
                response.url,
                salesMethod,
                null,
                productInformation,
                allowDirectBuy,
                qb.x_2.a,
                childTitle == null ? categoryTreeTitle : childTitle,
                response.categoryTree == null ? null : response.categoryTree.categoryId,
                50176
        );
    }
}
