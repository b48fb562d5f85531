/*
 * Turns an auction detail API response into the app's AuctionDetail model and answers questions
 * about that model. toLotDetail walks the response's lot and product section by section. Along the
 * way it swaps absent lists, flags and strings for defaults, drops unusable map entries, and
 * throws when a present category tree lacks required fields. The finished AuctionDetail is what
 * hasBidFrom and isHighestBidBy scan, matching its bid history against a user's customer id, and
 * what toSummary reduces to an Auction summary. No state is kept between calls; each method reads
 * only its arguments.
 */
package app.auction.mapper;

import app.auction.customer.Customer;
import app.coroutine.PartnerInfoMapper;
import app.map.GeoPoint;
import app.map.ProductMap;
import app.ui3.AlarmFlowProvider;
import app.ui3.UiHelpers;

import com.brasario.models.auction.Price;
import com.brasario.models.auction.api.AuctionDetailResponse;
import com.brasario.models.auction.api.Bid;
import com.brasario.models.auction.category.Category;
import com.brasario.models.auction.category.api.ExtrasResponse;
import com.brasario.models.auction.partnerinfo.PartnerInfo;
import com.brasario.models.auction.partnerinfo.api.PartnerInfoResponse;
import com.brasario.models.auction.product.api.CategoryTree;
import com.brasario.models.auction.product.api.ConsentRequiredItem;
import com.brasario.models.auction.product.api.ConsentRequiredSection;
import com.brasario.models.auction.product.api.Html;
import com.brasario.models.auction.product.api.Product;
import com.brasario.models.auction.product.api.PromoLabelMapper;
import com.brasario.models.common.CdnImage;
import com.brasario.models.common.SvgImage;
import com.brasario.models.common.api.ImagesMapper;
import com.brasario.models.common.api.Images;
import com.brasario.models.common.user.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static mapping methods, so nothing here keeps instance state.
 */
public abstract class AuctionDetailMapper {

    /**
     * Reads most fields from response.getLot() and its product. Bidding history, push setting,
     * partner info, extras, upgrades, the physical flag and surcharge text come from response
     * itself. ignoreLotsRunning forces isOtd to false, and a category tree that is present but
     * missing a required string makes the method throw IllegalStateException.
     */
    public static final AuctionDetail toLotDetail(AuctionDetailResponse response, boolean ignoreLotsRunning) {
        // The lot and its product are dereferenced without checks throughout, so both must be
        // present.
        AuctionDetailResponse.Lot lot = response.getLot();

        // region cdn images
        Images sideImage = lot.getProduct().getSideImage();
        // A missing side image stays null rather than failing.
        CdnImage sideImageCdn = sideImage == null ? null : ImagesMapper.toCdnImage(sideImage);

        Images productSupplierImage = lot.getProduct().getProductSupplierImage();
        // Whether this mapped image is null also decides whether a Supplier is built further down.
        CdnImage productSupplierImageCdn = productSupplierImage == null ? null : ImagesMapper.toCdnImage(productSupplierImage);
        // endregion

        // region plain names
        String erpProductId = lot.getProduct().getErpProductId();
        // endregion

        // region Price
        Price retailPrice = null;
        Number value = lot.getProduct().getRetailPrice();
        if (value != null) {
            double priceValue = value.doubleValue();
            // Only a strictly positive retail price is kept, e.g. 19.99 gives Price(19.99), while
            // 0 or a negative value leaves retailPrice null.
            if (priceValue > 0) {
                retailPrice = new Price(priceValue);
            }
        }
        // endregion

        // region DirectBuyOptions
        DirectBuyOptions directBuyOptions = null;
        Boolean allowDirectBuy = lot.getProduct().getAllowDirectBuy();
        // Direct-buy options exist only when the flag is exactly true and both the sales method
        // and its direct-buy block are present; a null flag counts as off.
        if (allowDirectBuy != null && allowDirectBuy.booleanValue()) {
            Product.AuctionSalesMethod auctionSalesMethod = lot.getProduct().getAuctionSalesMethod();
            if (auctionSalesMethod != null) {
                Product.AuctionSalesMethod.DirectBuy directBuy = auctionSalesMethod.getDirectBuy();
                if (directBuy != null) {
                    Integer minBid = directBuy.getMinBid();
                    // Missing bounds open the range: a null min becomes 0 and a null max becomes
                    // Integer.MAX_VALUE, so min 1 with no max gives the range 1 to 2147483647.
                    int minBidValue = minBid == null ? 0 : minBid.intValue();

                    Integer maxBid = directBuy.getMaxBid();
                    int maxBidValue = maxBid == null ? Integer.MAX_VALUE : maxBid.intValue();

                    Price minimalBid = new Price(directBuy.getPrice());

                    directBuyOptions = new DirectBuyOptions(minBidValue, maxBidValue, minimalBid);
                }
            }
        }
        // endregion

        // region HtmlContent
        String abstractText = lot.getProduct().getAbstractText();
        if (abstractText == null) {
            abstractText = "";
        }

        Html html = lot.getProduct().getHtml();
        // An absent html block becomes empty content that needs no consent, so the detail always
        // carries a non-null HtmlContent.
        HtmlContent htmlContent = html == null ? new HtmlContent("", false) : new HtmlContent(html.getContent(), html.getRequiresConsent());
        // endregion

        // region ProsCons
        List prosOrNull = lot.getProduct().getPros();
        // Pros and cons fall back to qb.x_2.a when the product has none.
        List pros = prosOrNull == null ? qb.x_2.a : prosOrNull;
        List consOrNull = lot.getProduct().getCons();
        List cons = consOrNull == null ? qb.x_2.a : consOrNull;
        // endregion

        // region HtmlItems
        ConsentItem productDate = null;
        ConsentRequiredItem productDateRaw = lot.getProduct().getProductDate();
        if (productDateRaw != null) {
            productDate = AlarmFlowProvider.toConsentItem(productDateRaw);
        }

        TabContent extraDescription = null;
        ConsentRequiredSection extraDescriptionRaw = lot.getProduct().getExtraDescription();
        if (extraDescriptionRaw != null) {
            extraDescription = AlarmFlowProvider.toTabContent(extraDescriptionRaw);
        }
        // endregion

        // region Supplier
        Supplier supplier = null;
        // A Supplier is built only when the supplier image was mapped. Its id, name and website
        // may each still be null, and without the image supplier stays null even if supplier data
        // exists.
        if (productSupplierImageCdn != null) {
            Product.Supplier supplierRaw = lot.getProduct().getSupplier();
            String id = supplierRaw == null ? null : supplierRaw.getSupplierId();
            String supplierName = supplierRaw == null ? null : supplierRaw.getName();
            String website = lot.getProduct().getSupplierUrl();
            supplier = new Supplier(productSupplierImageCdn, id, supplierName, website);
        }
        // endregion

        // region costs
        List obligedCostsOrNull = lot.getProduct().getObligedCosts();
        Iterable obligedCosts = (Iterable) (obligedCostsOrNull == null ? qb.x_2.a : obligedCostsOrNull);
        // The list's initial capacity comes from qb.r_2.v0 applied to the source; each obliged
        // cost then becomes one Cost, in order, with its amount wrapped in a Price.
        ArrayList<Cost> costs = new ArrayList<>(qb.r_2.v0(obligedCosts));
        for (Product.ObligedCosts obligedCost : (Iterable<Product.ObligedCosts>) obligedCosts) {
            Cost cost = new Cost(new Price(obligedCost.getCost()), obligedCost.getDescription());
            costs.add(cost);
        }
        // endregion

        // region extraTabs
        TabContent extraTab = null;
        ConsentRequiredSection extraTabRaw = lot.getProduct().getExtraTab();
        if (extraTabRaw != null) {
            extraTab = AlarmFlowProvider.toTabContent(extraTabRaw);
        }

        TabContent extraSecTab = null;
        ConsentRequiredSection extraSecTabRaw = lot.getProduct().getExtraSecTab();
        if (extraSecTabRaw != null) {
            extraSecTab = AlarmFlowProvider.toTabContent(extraSecTabRaw);
        }

        ConsentItem termsDetails = null;
        ConsentRequiredItem termsDetailsRaw = lot.getProduct().getTermsDetails();
        if (termsDetailsRaw != null) {
            termsDetails = AlarmFlowProvider.toConsentItem(termsDetailsRaw);
        }
        // endregion

        // region product images
        List imagesOrNull = lot.getProduct().getImages();
        List productImages;
        // Product images map one to one in order; when the product has no image list, qb.x_2.a is
        // used instead.
        if (imagesOrNull != null) {
            ArrayList<CdnImage> mappedImages = new ArrayList<>(qb.r_2.v0(imagesOrNull));
            for (Images images : (Iterable<Images>) imagesOrNull) {
                CdnImage cdnImage = ImagesMapper.toCdnImage(images);
                mappedImages.add(cdnImage);
            }
            productImages = mappedImages;
        } else {
            productImages = qb.x_2.a;
        }
        // endregion

        // region promoLabel
        SvgImage promoLabel = null;
        Product.PromoLabel promoLabelRaw = lot.getProduct().getPromoLabel();
        if (promoLabelRaw != null) {
            promoLabel = PromoLabelMapper.toSvgImage(promoLabelRaw);
        }
        // endregion

        // region maps
        List maps = lot.getProduct().getMaps();
        ArrayList<ProductMap> productMaps = null;
        // productMaps stays null when the product has no map list, but becomes a list, possibly
        // empty, when it has one.
        if (maps != null) {
            productMaps = new ArrayList<>();
            for (Product.Map map : (Iterable<Product.Map>) maps) {

                ProductMap productMap = null;
                String lat = map.getGpsLatitude();
                // An entry is kept only when both coordinate strings are present and Uc.n_2.H
                // returns a non-null value for each; any other entry is skipped without error.
                if (lat != null) {
                    Double parsedLat = Uc.n_2.H(lat);
                    if (parsedLat != null) {

                        String lng = map.getGpsLongitude();
                        if (lng != null) {
                            Double parsedLng = Uc.n_2.H(lng);
                            if (parsedLng != null) {

                                GeoPoint position = new GeoPoint(parsedLat.doubleValue(), parsedLng.doubleValue());
                                // The display address joins the two address lines with a comma and
                                // a space.
                                String address = map.getAddress1() + ", " + map.getAddress2();
                                productMap = new ProductMap(position, map.getGoogleMapName(), address);
                            }
                        }
                    }

                }

                if (productMap != null) {
                    productMaps.add(productMap);
                }
            }
        }
        // endregion

        // region others
        AuctionDetailResponse.LastWonBid lastWonBid = lot.getLastWonBid();
        Integer lastSoldFor = lastWonBid == null ? null : lastWonBid.getBidAmount();
        // Both bid bounds are null when the product has no auction sales method.
        Integer maxOnBid = lot.getProduct().getAuctionSalesMethod() == null ? null : lot.getProduct().getAuctionSalesMethod().getMaxOnBid();
        Integer minOnBid = lot.getProduct().getAuctionSalesMethod() == null ? null : lot.getProduct().getAuctionSalesMethod().getMinOnBid();

        Category category = null;
        CategoryTree categoryTree = lot.getCategoryTree();
        // A present tree must carry id, tag name, short title and url, and a null in any of them
        // throws IllegalStateException. An absent tree just leaves category null.
        if (categoryTree != null) {
            String categoryTreeId = categoryTree.getCategoryId();
            if (categoryTreeId == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String categoryTreeTagName = categoryTree.getTagName();
            if (categoryTreeTagName == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String categoryTreeTitle = categoryTree.getShortTitle();
            if (categoryTreeTitle == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            List childCategoriesOrNull = categoryTree.getChildCategories();
            Iterable childCategoriesRaw = (Iterable) (childCategoriesOrNull == null ? qb.x_2.a : childCategoriesOrNull);
            ArrayList<Category> subMenuItems = new ArrayList<>(qb.r_2.v0(childCategoriesRaw));
            // Each child becomes a Category with qb.x_2.a as its sub-items. Its id may be null,
            // but tag, short title and url are required.
            for (CategoryTree.ChildCategoriesItem item : (Iterable<CategoryTree.ChildCategoriesItem>) childCategoriesRaw) {
                String cId = item.getCategoryId();
                String tag = item.getTagName();
                if (tag == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                String title = item.getShortTitle();
                if (title == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                String url = item.getUrl();
                if (url == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }

                subMenuItems.add(new Category(cId, tag, title, null, qb.x_2.a, url));
            }

            String categoryUrl = categoryTree.getUrl();
            if (categoryUrl == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            category = new Category(categoryTreeId, categoryTreeTagName, categoryTreeTitle, null, subMenuItems, categoryUrl);
        }

        Date startTime = lot.getTsEmbargo();
        Date expireTime = lot.getTsExpires();
        String url = lot.getUrl();

        List bidsOrNull = response.getBiddingHistory();
        Iterable bids = (Iterable) (bidsOrNull == null ? qb.x_2.a : bidsOrNull);
        ArrayList<BidRecord> bidHistory = new ArrayList<>(qb.r_2.v0(bids));
        for (Bid bidRaw : (Iterable<Bid>) bids) {
            // Each raw bid is converted together with the lot id, tying every BidRecord to this
            // lot.
            BidRecord bid = UiHelpers.toBidRecord(bidRaw, lot.getLotId());
            bidHistory.add(bid);
        }

        Boolean laughingSecond = lot.getProduct().getAllowLaughingSecond();
        // A null laughing-second flag counts as false.
        boolean lachSec = laughingSecond == null ? false : laughingSecond.booleanValue();

        AuctionDetailResponse.AuctionOfTheDayPushSetting auctionOfTheDayPushSetting = response.getAuctionOfTheDayPushSetting();
        // hasPushSetting only records that the setting exists, while isPushActive also needs it
        // enabled.
        boolean hasPushSetting = auctionOfTheDayPushSetting != null;
        boolean isPushActive = auctionOfTheDayPushSetting != null && auctionOfTheDayPushSetting.getEnabled();
        // isOtd is true only when ignoreLotsRunning is false and hasLotsRunning is exactly
        // Boolean.FALSE, e.g. (false, FALSE) gives true and (false, null) gives false.
        boolean isOtd = ignoreLotsRunning ? false : Intrinsics.areEqual(lot.getProduct().getHasLotsRunning(), Boolean.FALSE);
        // isNew needs an explicit TRUE; null counts as not new.
        boolean isNew = Intrinsics.areEqual(lot.getProduct().isNew(), Boolean.TRUE);

        PartnerInfoResponse partnerInfoRaw = response.getPartnerInfo();
        PartnerInfo partnerInfo = null;
        if (partnerInfoRaw != null) {
            partnerInfo = PartnerInfoMapper.toPartnerInfo(partnerInfoRaw);
        }

        String productId = lot.getProduct().getProductId();
        String lotId = lot.getLotId();
        Product.Supplier supplier2 = lot.getProduct().getSupplier();
        String supplierId = supplier2 == null ? null : supplier2.getSupplierId();
        String supplierName = supplier2 == null ? null : supplier2.getName();
        String categoryTreeId = lot.getCategoryTree() == null ? null : lot.getCategoryTree().getCategoryId();
        String categoryTreeName = lot.getCategoryTree() == null ? null : lot.getCategoryTree().getTagName();
        // The child id and name come from the item qb.p_2.R0 returns for index 0 and the child
        // list. They are null when the tree or its child list is missing, or when that item is
        // null.
        String categoryTreeChildId = lot.getCategoryTree() != null && lot.getCategoryTree().getChildCategories() != null ? qb.p_2.R0(0, lot.getCategoryTree().getChildCategories()) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.getCategoryTree().getChildCategories())).getCategoryId() : null;
        String categoryTreeChildName = lot.getCategoryTree() != null && lot.getCategoryTree().getChildCategories() != null ? qb.p_2.R0(0, lot.getCategoryTree().getChildCategories()) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.getCategoryTree().getChildCategories())).getTagName() : null;
        String sourceId = lot.getProduct().getSourceId();
        // Here the primary and secondary tags repeat the tree's tag name and the first child's tag
        // name; the LotSummaryMapper overloads read them from the product instead.
        String primaryTag = lot.getCategoryTree() == null ? null : lot.getCategoryTree().getTagName();
        String secondaryTag = lot.getCategoryTree() != null && lot.getCategoryTree().getChildCategories() != null ? qb.p_2.R0(0, lot.getCategoryTree().getChildCategories()) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.getCategoryTree().getChildCategories())).getTagName() : null;

        AuctionProduct productInformation = new AuctionProduct(productId, lot.getProduct().getTitle(), supplierId, supplierName, categoryTreeId, categoryTreeName, categoryTreeChildId, categoryTreeChildName, sourceId, primaryTag, secondaryTag);

        ExtrasResponse extraRaw = response.getExtra();
        String themeOverride = extraRaw == null ? null : extraRaw.getThemeOverride();

        Boolean hasDealSalesMethod = lot.getProduct().getHasDealSalesMethod();

        DealSalesMethod dealSalesMethod = null;
        Product.DealSalesMethod dealSalesMethodRaw = lot.getProduct().getDealSalesMethod();
        if (dealSalesMethodRaw != null) {
            // A deal sales method is built only when the product carries one, with the deal price
            // wrapped in a Price.
            dealSalesMethod = new DealSalesMethod(new Price(dealSalesMethodRaw.getPriceDeal()), dealSalesMethodRaw.getMaxQuantityDeal());
        }

        List upgradesOrNull = response.getUpgrades();
        Iterable upgrades = (Iterable) (upgradesOrNull != null ? upgradesOrNull : qb.x_2.a);
        ArrayList<Upgrade> upgradeItems = new ArrayList<>(qb.r_2.v0(upgrades));
        // Each upgrade keeps just its product title and stock availability.
        for (AuctionDetailResponse.Upgrade raw : (Iterable<AuctionDetailResponse.Upgrade>) upgrades) {
            String productTitle = raw.getProductTitle();
            boolean stockIsAvailable = raw.getStockIsAvailable();
            Upgrade upgrade = new Upgrade(productTitle, stockIsAvailable);
            upgradeItems.add(upgrade);
        }

        Boolean isPhysicalRaw = response.isPhysical();
        String surchargeText = response.getSurchargeText();

        // Arguments are positional, so their order must match the AuctionDetail constructor; the
        // product title is read again here rather than held in a local.
        return new AuctionDetail(
                erpProductId,
                productId,
                lot.getProduct().getTitle(),
                retailPrice,
                directBuyOptions,
                abstractText,
                htmlContent,
                sideImageCdn,
                pros,
                cons,
                productDate,
                extraDescription,
                supplier,
                costs,
                extraTab,
                extraSecTab,
                termsDetails,
                productImages,
                promoLabel,
                productMaps,
                lastSoldFor,
                lotId,
                lot.getHighestBidAmount(),
                maxOnBid,
                minOnBid,
                category,
                startTime,
                expireTime,
                url,
                bidHistory,
                lachSec,
                lot.getFastBids(),
                isOtd,
                surchargeText,
                hasPushSetting,
                isPushActive,
                isNew,
                null,
                productInformation,
                partnerInfo,
                themeOverride,
                hasDealSalesMethod,
                dealSalesMethod,
                isPhysicalRaw,
                upgradeItems
        );
    }

    /**
     * Returns true when any bid in the history has a customer id equal to the user's, compared
     * null-safely, and false for an empty history. Each bid's customer is read directly, so every
     * bid must carry one.
     */
    public static final boolean hasBidFrom(AuctionDetail detail, User user) {
        List<BidRecord> bids = detail.bidHistory;
        if (bids instanceof Collection && bids.isEmpty()) {
            return false;
        }
        for (Object element : bids) {
            BidRecord bid = (BidRecord) element;
            if (Intrinsics.areEqual(bid.customer.customerId, user.getCustomerId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the highest-priced bid in one pass over the history, then compares that bid's customer
     * id with the user's.
     */
    public static final boolean isHighestBidBy(AuctionDetail detail, User user) {
        String str = null;
        List bids = detail.bidHistory;
        Object highest = null;
        Iterator iterator = bids.iterator();
        if (iterator.hasNext()) {
            highest = iterator.next();
            if (iterator.hasNext()) {
                int highestPrice = ((BidRecord) highest).price;
                do {
                    Object candidate = iterator.next();
                    int price = ((BidRecord) candidate).price;
                    // Strict comparison keeps the earliest of equal prices, e.g. for prices 5, 9,
                    // 9 the first 9 wins.
                    if (highestPrice < price) {
                        highest = candidate;
                        highestPrice = price;
                    }
                } while (iterator.hasNext());
            }
        }
        BidRecord bidRecord = (BidRecord) highest;
        Customer customer;
        if (bidRecord != null && (customer = bidRecord.customer) != null) {
            str = customer.customerId;
        }

        // With an empty history or a top bid without a customer, str stays null, so the result is
        // true only when the user's customer id is also null.
        return Intrinsics.areEqual(str, user.getCustomerId());
    }

    /**
     * Reduces an AuctionDetail to the Auction summary, reusing its lot id, title, images, promo
     * label, ids, expiry, path, favorite flag, product information and fast bids.
     */
    public static final Auction toSummary(AuctionDetail detail) {
        Integer bestBid = detail.getHighestBidValue();
        // Only the new flag reaches the sales type; both other arguments are fixed to false.
        AuctionType salesMethod = AuctionType.create(false, detail.isNew, false);
        // Direct buy counts as allowed exactly when toLotDetail produced DirectBuyOptions.
        boolean allowDirectBuy = detail.directBuyOptions != null;

        Category category = detail.category;
        String categoryTreeName;
        List listSubMenuItems;
        Category categoryRaw;
        // the first sub category's title, else the category's own title
        if (category == null || (listSubMenuItems = category.getSubMenuItems()) == null
                || (categoryRaw = (Category) qb.p_2.R0(0, listSubMenuItems)) == null
                || (categoryTreeName = categoryRaw.getTitle()) == null) {
            categoryTreeName = category == null ? null : category.getTitle();
        }

        // The id always comes from the top-level category, even when the name came from its first
        // sub-item.
        String categoryTreeId = category == null ? null : category.getId();

        // The trailing constant 49152 differs from the 50176 that both LotSummaryMapper overloads
        // pass.
        return new Auction(
                detail.lotId,
                detail.title,
                detail.imageCollection,
                detail.promoLabel,
                detail.erpProductId,
                detail.productId,
                bestBid,
                detail.expireTime,
                detail.path,
                salesMethod,
                detail.favorite,
                detail.productInformation,
                allowDirectBuy,
                detail.fastBids,
                categoryTreeName,
                categoryTreeId,
                49152
        );
    }
}
