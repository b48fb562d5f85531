/*
 * Builds the Auction summary either from a lot inside an auction detail response or from a plain
 * auction response. Both overloads map the product images in order and any promo label, then
 * derive the sales type. They collect supplier and category data into an AuctionProduct and pick a
 * display category title that prefers the first child's short title over the tree's own. They
 * differ in their flags: the lot overload fixes the sales-type flags to false and passes the lot's
 * fast bids, while the response overload takes two caller flags that a bit mask can switch off.
 */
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
     * Summarises a lot from a detail response; favorite is passed as null.
     */
    public static Auction toSummary(AuctionDetailResponse.Lot lot) {
        Product product = lot.getProduct();

        String title = product.getTitle();

        List imagesCollectionOrNull = product.getImages();
        Iterable imagesCollectionRaw = (Iterable) (imagesCollectionOrNull == null ? qb.x_2.a : imagesCollectionOrNull);
        // Initial capacity comes from qb.r_2.v0; each image maps one to one in order, and qb.x_2.a
        // is iterated instead when the product has no image list.
        ArrayList<CdnImage> collectionImages = new ArrayList<>(qb.r_2.v0(imagesCollectionRaw));
        for (Images images : (Iterable<Images>) imagesCollectionRaw) {
            CdnImage cdnImage = ImagesMapper.toCdnImage(images);
            collectionImages.add(cdnImage);
        }

        // region promoLabel
        SvgImage promoLabel = null;
        Product.PromoLabel promoLabelRaw = product.getPromoLabel();
        if (promoLabelRaw != null) {
            promoLabel = PromoLabelMapper.toSvgImage(promoLabelRaw);
        }
        // endregion

        AuctionType salesMethod = AuctionType.create(false, Intrinsics.areEqual(product.isNew(), Boolean.TRUE), false);
        Product.Supplier supplier = product.getSupplier();
        String supplierId = supplier == null ? null : supplier.getSupplierId();
        String supplierName = supplier == null ? null : supplier.getName();

        String categoryTreeId = lot.getCategoryTree() == null ? null : lot.getCategoryTree().getCategoryId();
        String categoryTreeName = lot.getCategoryTree() == null ? null : lot.getCategoryTree().getTagName();
        // Child id and name come from the item qb.p_2.R0 returns for index 0 and the child list;
        // they are null when the tree, its list or that item is missing.
        String categoryTreeChildId = lot.getCategoryTree() != null && lot.getCategoryTree().getChildCategories() != null ? qb.p_2.R0(0, lot.getCategoryTree().getChildCategories()) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.getCategoryTree().getChildCategories())).getCategoryId() : null;
        String categoryTreeChildName = lot.getCategoryTree() != null && lot.getCategoryTree().getChildCategories() != null ? qb.p_2.R0(0, lot.getCategoryTree().getChildCategories()) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.getCategoryTree().getChildCategories())).getTagName() : null;
        // Primary and secondary tags come from the product here, not from the category tree.
        String primaryTag = product.getPrimaryTag();
        String secondaryTag = product.getSecondaryTag();

        AuctionProduct productInformation = new AuctionProduct(product.getProductId(), product.getTitle(), supplierId, supplierName, categoryTreeId, categoryTreeName, categoryTreeChildId, categoryTreeChildName, product.getSourceId(), primaryTag, secondaryTag);
        // Direct buy is allowed only when the product flag is exactly TRUE; null counts as false.
        boolean allowDirectBuy = Intrinsics.areEqual(product.getAllowDirectBuy(), Boolean.TRUE);
        String categoryTreeTitle = lot.getCategoryTree() == null ? null : lot.getCategoryTree().getShortTitle();
        // The display title prefers this child's short title and falls back to the tree's, e.g.
        // child "Bikes" under "Sports" gives "Bikes", and no child gives "Sports".
        CategoryTree.ChildCategoriesItem childCat = lot.getCategoryTree() == null || lot.getCategoryTree().getChildCategories() == null ? null : (CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.getCategoryTree().getChildCategories());
        String childTitle = childCat == null ? null : childCat.getShortTitle();

        // Arguments are positional and must match the Auction constructor order.
        return new Auction(
                lot.getLotId(),
                title,
                collectionImages,
                promoLabel,
                product.getErpProductId(),
                lot.getProduct().getProductId(),
                lot.getHighestBidAmount(),
                lot.getTsExpires(),
                lot.getUrl(),
                salesMethod,
                null,
                productInformation,
                allowDirectBuy,
                lot.getFastBids(),
                childTitle == null ? categoryTreeTitle : childTitle,
                lot.getCategoryTree() == null ? null : lot.getCategoryTree().getCategoryId(),
                50176
        );
    }

    /**
     * Summarises a plain auction response, feeding isGtcEnabled and isDirectBuyEnabled into the
     * sales type unless defaults masks them.
     */
    public static Auction toSummary(AuctionResponse response, boolean isGtcEnabled, boolean isDirectBuyEnabled, int defaults) {
        // set bits in defaults replace the matching flag with false
        boolean gtcEnabled = (defaults & 1) != 0 ? false : isGtcEnabled;
        // For example, defaults 2 with both flags true keeps gtcEnabled true and turns
        // directBuyEnabled false; defaults 3 turns both false and defaults 0 keeps both.
        boolean directBuyEnabled = (defaults & 2) != 0 ? false : isDirectBuyEnabled;
        Product product = response.getProduct();

        String title = product.getTitle();

        List imagesCollectionOrNull = product.getImages();
        Iterable imagesCollectionRaw = (Iterable) (imagesCollectionOrNull == null ? qb.x_2.a : imagesCollectionOrNull);
        ArrayList<CdnImage> collectionImages = new ArrayList<>(qb.r_2.v0(imagesCollectionRaw));
        for (Images images : (Iterable<Images>) imagesCollectionRaw) {
            CdnImage cdnImage = ImagesMapper.toCdnImage(images);
            collectionImages.add(cdnImage);
        }

        // region promoLabel
        SvgImage promoLabel = null;
        Product.PromoLabel promoLabelRaw = product.getPromoLabel();
        if (promoLabelRaw != null) {
            promoLabel = PromoLabelMapper.toSvgImage(promoLabelRaw);
        }
        // endregion

        AuctionType salesMethod = AuctionType.create(gtcEnabled, Intrinsics.areEqual(product.isNew(), Boolean.TRUE), directBuyEnabled);
        Product.Supplier supplier = product.getSupplier();
        String supplierId = supplier == null ? null : supplier.getSupplierId();
        String supplierName = supplier == null ? null : supplier.getName();

        String categoryTreeName = response.getCategoryTree() == null ? null : response.getCategoryTree().getTagName();
        String categoryTreeId = response.getCategoryTree() == null ? null : response.getCategoryTree().getCategoryId();
        String categoryTreeChildId = response.getCategoryTree() != null && response.getCategoryTree().getChildCategories() != null ? qb.p_2.R0(0, response.getCategoryTree().getChildCategories()) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, response.getCategoryTree().getChildCategories())).getCategoryId() : null;
        String categoryTreeChildName = response.getCategoryTree() != null && response.getCategoryTree().getChildCategories() != null ? qb.p_2.R0(0, response.getCategoryTree().getChildCategories()) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, response.getCategoryTree().getChildCategories())).getTagName() : null;
        String primaryTag = product.getPrimaryTag();
        String secondaryTag = product.getSecondaryTag();

        AuctionProduct productInformation = new AuctionProduct(product.getProductId(), product.getTitle(), supplierId, supplierName, categoryTreeId, categoryTreeName, categoryTreeChildId, categoryTreeChildName, product.getSourceId(), primaryTag, secondaryTag);
        // allowDirectBuy reads the product flag and is independent of directBuyEnabled, which only
        // affects the sales type.
        boolean allowDirectBuy = Intrinsics.areEqual(product.getAllowDirectBuy(), Boolean.TRUE);
        String categoryTreeTitle = response.getCategoryTree() == null ? null : response.getCategoryTree().getShortTitle();
        CategoryTree.ChildCategoriesItem childCat = response.getCategoryTree() == null || response.getCategoryTree().getChildCategories() == null ? null : (CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, response.getCategoryTree().getChildCategories());
        String childTitle = childCat == null ? null : childCat.getShortTitle();

        // Unlike the lot overload, this one passes qb.x_2.a in the fast-bids position, since it
        // reads no fast bids from the response.
        return new Auction(
                response.getLotId(),
                title,
                collectionImages,
                promoLabel,
                product.getErpProductId(),
                response.getProduct().getProductId(),
                response.getHighestBidAmount(),
                response.getTsExpires(),
                response.getUrl(),
                salesMethod,
                null,
                productInformation,
                allowDirectBuy,
                qb.x_2.a,
                childTitle == null ? categoryTreeTitle : childTitle,
                response.getCategoryTree() == null ? null : response.getCategoryTree().getCategoryId(),
                50176
        );
    }
}
