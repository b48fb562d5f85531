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

public abstract class AuctionDetailMapper {

    /**
     * Builds the detail model from one response. Throws NullPointerException when response,
     * response.lot or lot.product is null. Throws IllegalStateException when a category tree is
     * present but incomplete.
     */
    public static final AuctionDetail toLotDetail(AuctionDetailResponse response, boolean ignoreLotsRunning) {
        AuctionDetailResponse.Lot lot = response.lot;

        // region cdn images
        Images sideImage = lot.product.sideImage;
        // Side and supplier images stay null when absent. The supplier image also decides further
        // down whether a Supplier is built at all.
        CdnImage sideImageCdn = sideImage == null ? null : ImagesMapper.toCdnImage(sideImage);

        Images productSupplierImage = lot.product.productSupplierImage;
        CdnImage productSupplierImageCdn = productSupplierImage == null ? null : ImagesMapper.toCdnImage(productSupplierImage);
        // endregion

        // region plain names
        String erpProductId = lot.product.erpProductId;
        // endregion

        // region Price
        Price retailPrice = null;
        // Only a positive retail price is kept. Null, 0 or a negative value leaves retailPrice
        // null, while 24.5 becomes new Price(24.5).
        Number value = lot.product.retailPrice;
        if (value != null) {
            double priceValue = value.doubleValue();
            if (priceValue > 0) {
                retailPrice = new Price(priceValue);
            }
        }
        // endregion

        // region DirectBuyOptions
        DirectBuyOptions directBuyOptions = null;
        // Direct-buy options exist only when allowDirectBuy is exactly TRUE and both the sales
        // method and its directBuy block are present. A null flag counts as off.
        Boolean allowDirectBuy = lot.product.allowDirectBuy;
        if (allowDirectBuy != null && allowDirectBuy.booleanValue()) {
            Product.AuctionSalesMethod auctionSalesMethod = lot.product.auctionSalesMethod;
            if (auctionSalesMethod != null) {
                Product.AuctionSalesMethod.DirectBuy directBuy = auctionSalesMethod.directBuy;
                if (directBuy != null) {
                    Integer minBid = directBuy.minBid;
                    // A missing minimum becomes 0 and a missing maximum becomes Integer.MAX_VALUE,
                    // so an absent bound never narrows the range.
                    int minBidValue = minBid == null ? 0 : minBid.intValue();

                    Integer maxBid = directBuy.maxBid;
                    int maxBidValue = maxBid == null ? Integer.MAX_VALUE : maxBid.intValue();

                    Price minimalBid = new Price(directBuy.price);

                    directBuyOptions = new DirectBuyOptions(minBidValue, maxBidValue, minimalBid);
                }
            }
        }
        // endregion

        // region HtmlContent
        String abstractText = lot.product.abstractText;
        if (abstractText == null) {
            abstractText = "";
        }

        Html html = lot.product.html;
        // Absent html gives empty content that needs no consent. Present html keeps its own
        // consent flag.
        HtmlContent htmlContent = html == null ? new HtmlContent("", false) : new HtmlContent(html.content, html.requiresConsent);
        // endregion

        // region ProsCons
        List prosOrNull = lot.product.pros;
        List pros = prosOrNull == null ? qb.x_2.a : prosOrNull;
        List consOrNull = lot.product.cons;
        List cons = consOrNull == null ? qb.x_2.a : consOrNull;
        // endregion

        // region HtmlItems
        ConsentItem productDate = null;
        ConsentRequiredItem productDateRaw = lot.product.productDate;
        if (productDateRaw != null) {
            productDate = AlarmFlowProvider.toConsentItem(productDateRaw);
        }

        TabContent extraDescription = null;
        ConsentRequiredSection extraDescriptionRaw = lot.product.extraDescription;
        if (extraDescriptionRaw != null) {
            extraDescription = AlarmFlowProvider.toTabContent(extraDescriptionRaw);
        }
        // endregion

        // region Supplier
        Supplier supplier = null;
        // A Supplier is built only when the supplier image mapped. Its id, name and website may
        // each still be null.
        if (productSupplierImageCdn != null) {
            Product.Supplier supplierRaw = lot.product.supplier;
            String id = supplierRaw == null ? null : supplierRaw.supplierId;
            String supplierName = supplierRaw == null ? null : supplierRaw.name;
            String website = lot.product.supplierUrl;
            supplier = new Supplier(productSupplierImageCdn, id, supplierName, website);
        }
        // endregion

        // region costs
        List obligedCostsOrNull = lot.product.obligedCosts;
        Iterable obligedCosts = (Iterable) (obligedCostsOrNull == null ? qb.x_2.a : obligedCostsOrNull);
        ArrayList<Cost> costs = new ArrayList<>(qb.r_2.v0(obligedCosts));
        for (Product.ObligedCosts obligedCost : (Iterable<Product.ObligedCosts>) obligedCosts) {
            Cost cost = new Cost(new Price(obligedCost.cost), obligedCost.description);
            costs.add(cost);
        }
        // endregion

        // region extraTabs
        TabContent extraTab = null;
        ConsentRequiredSection extraTabRaw = lot.product.extraTab;
        if (extraTabRaw != null) {
            extraTab = AlarmFlowProvider.toTabContent(extraTabRaw);
        }

        TabContent extraSecTab = null;
        ConsentRequiredSection extraSecTabRaw = lot.product.extraSecTab;
        if (extraSecTabRaw != null) {
            extraSecTab = AlarmFlowProvider.toTabContent(extraSecTabRaw);
        }

        ConsentItem termsDetails = null;
        ConsentRequiredItem termsDetailsRaw = lot.product.termsDetails;
        if (termsDetailsRaw != null) {
            termsDetails = AlarmFlowProvider.toConsentItem(termsDetailsRaw);
        }
        // endregion

        // region product images
        List imagesOrNull = lot.product.images;
        List productImages;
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
        Product.PromoLabel promoLabelRaw = lot.product.promoLabel;
        if (promoLabelRaw != null) {
            promoLabel = PromoLabelMapper.toSvgImage(promoLabelRaw);
        }
        // endregion

        // region maps
        List maps = lot.product.maps;
        // Unlike the other lists, productMaps stays null when the response has no maps. When maps
        // exist it becomes a non-null list, which may be empty.
        ArrayList<ProductMap> productMaps = null;
        if (maps != null) {
            productMaps = new ArrayList<>();
            for (Product.Map map : (Iterable<Product.Map>) maps) {

                ProductMap productMap = null;
                // An entry is kept only when both coordinates are non-null and Uc.n_2.H gives a
                // non-null value for each. Any other entry is skipped without failing the whole
                // mapping.
                String lat = map.gpsLatitude;
                if (lat != null) {
                    Double parsedLat = Uc.n_2.H(lat);
                    if (parsedLat != null) {

                        String lng = map.gpsLongitude;
                        if (lng != null) {
                            Double parsedLng = Uc.n_2.H(lng);
                            if (parsedLng != null) {

                                GeoPoint position = new GeoPoint(parsedLat.doubleValue(), parsedLng.doubleValue());
                                String address = map.address1 + ", " + map.address2;
                                productMap = new ProductMap(position, map.googleMapName, address);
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
        AuctionDetailResponse.LastWonBid lastWonBid = lot.lastWonBid;
        // These stay null when the last won bid or the sales method is absent.
        Integer lastSoldFor = lastWonBid == null ? null : lastWonBid.bidAmount;
        Integer maxOnBid = lot.product.auctionSalesMethod == null ? null : lot.product.auctionSalesMethod.maxOnBid;
        Integer minOnBid = lot.product.auctionSalesMethod == null ? null : lot.product.auctionSalesMethod.minOnBid;

        Category category = null;
        CategoryTree categoryTree = lot.categoryTree;
        // A present tree must carry categoryId, tagName, shortTitle and url. Any missing one
        // throws IllegalStateException and aborts the whole mapping. An absent tree just leaves
        // category null.
        if (categoryTree != null) {
            String categoryTreeId = categoryTree.categoryId;
            if (categoryTreeId == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String categoryTreeTagName = categoryTree.tagName;
            if (categoryTreeTagName == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String categoryTreeTitle = categoryTree.shortTitle;
            if (categoryTreeTitle == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            List childCategoriesOrNull = categoryTree.childCategories;
            Iterable childCategoriesRaw = (Iterable) (childCategoriesOrNull == null ? qb.x_2.a : childCategoriesOrNull);
            ArrayList<Category> subMenuItems = new ArrayList<>(qb.r_2.v0(childCategoriesRaw));
            for (CategoryTree.ChildCategoriesItem item : (Iterable<CategoryTree.ChildCategoriesItem>) childCategoriesRaw) {
                // A child's categoryId may be null, but tagName, shortTitle and url are required.
                // Children's own child categories are never read, so the built category is at most
                // two levels deep.
                String cId = item.categoryId;
                String tag = item.tagName;
                if (tag == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                String title = item.shortTitle;
                if (title == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                String url = item.url;
                if (url == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }

                subMenuItems.add(new Category(cId, tag, title, null, qb.x_2.a, url));
            }

            String categoryUrl = categoryTree.url;
            if (categoryUrl == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            category = new Category(categoryTreeId, categoryTreeTagName, categoryTreeTitle, null, subMenuItems, categoryUrl);
        }

        Date startTime = lot.tsEmbargo;
        Date expireTime = lot.tsExpires;
        String url = lot.url;

        List bidsOrNull = response.biddingHistory;
        Iterable bids = (Iterable) (bidsOrNull == null ? qb.x_2.a : bidsOrNull);
        ArrayList<BidRecord> bidHistory = new ArrayList<>(qb.r_2.v0(bids));
        // Each record is tagged with this lot's id and keeps biddingHistory order, which
        // hasBidFrom and isHighestBidBy scan.
        for (Bid bidRaw : (Iterable<Bid>) bids) {
            BidRecord bid = UiHelpers.toBidRecord(bidRaw, lot.lotId);
            bidHistory.add(bid);
        }

        Boolean laughingSecond = lot.product.allowLaughingSecond;
        // A missing allowLaughingSecond counts as false.
        boolean lachSec = laughingSecond == null ? false : laughingSecond.booleanValue();

        AuctionDetailResponse.AuctionOfTheDayPushSetting auctionOfTheDayPushSetting = response.auctionOfTheDayPushSetting;
        // hasPushSetting only says whether the setting exists, while isPushActive also needs it
        // enabled.
        boolean hasPushSetting = auctionOfTheDayPushSetting != null;
        boolean isPushActive = auctionOfTheDayPushSetting != null && auctionOfTheDayPushSetting.enabled;
        // isOtd needs hasLotsRunning to be exactly FALSE, with null counting as not, and
        // ignoreLotsRunning forces it false. isNew likewise needs exactly TRUE.
        boolean isOtd = ignoreLotsRunning ? false : Intrinsics.areEqual(lot.product.hasLotsRunning, Boolean.FALSE);
        boolean isNew = Intrinsics.areEqual(lot.product.isNew, Boolean.TRUE);

        PartnerInfoResponse partnerInfoRaw = response.partnerInfo;
        PartnerInfo partnerInfo = null;
        if (partnerInfoRaw != null) {
            partnerInfo = PartnerInfoMapper.toPartnerInfo(partnerInfoRaw);
        }

        String productId = lot.product.productId;
        String lotId = lot.lotId;
        Product.Supplier supplier2 = lot.product.supplier;
        String supplierId = supplier2 == null ? null : supplier2.supplierId;
        String supplierName = supplier2 == null ? null : supplier2.name;
        // These fields read lot.categoryTree with null checks and never throw, unlike the category
        // built above.
        String categoryTreeId = lot.categoryTree == null ? null : lot.categoryTree.categoryId;
        String categoryTreeName = lot.categoryTree == null ? null : lot.categoryTree.tagName;
        String categoryTreeChildId = lot.categoryTree != null && lot.categoryTree.childCategories != null ? qb.p_2.R0(0, lot.categoryTree.childCategories) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.categoryTree.childCategories)).categoryId : null;
        String categoryTreeChildName = lot.categoryTree != null && lot.categoryTree.childCategories != null ? qb.p_2.R0(0, lot.categoryTree.childCategories) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.categoryTree.childCategories)).tagName : null;
        String sourceId = lot.product.sourceId;
        // Here primaryTag and secondaryTag repeat tree and child tag names. LotSummaryMapper takes
        // them from product fields instead.
        String primaryTag = lot.categoryTree == null ? null : lot.categoryTree.tagName;
        String secondaryTag = lot.categoryTree != null && lot.categoryTree.childCategories != null ? qb.p_2.R0(0, lot.categoryTree.childCategories) == null ? null : ((CategoryTree.ChildCategoriesItem) qb.p_2.R0(0, lot.categoryTree.childCategories)).tagName : null;

        Product2 productInformation = new Product2(productId, lot.product.title, supplierId, supplierName, categoryTreeId, categoryTreeName, categoryTreeChildId, categoryTreeChildName, sourceId, primaryTag, secondaryTag);

        ExtrasResponse extraRaw = response.extra;
        String themeOverride = extraRaw == null ? null : extraRaw.themeOverride;

        // Passed on as a nullable Boolean, not collapsed to false.
        Boolean hasDealSalesMethod = lot.product.hasDealSalesMethod;

        DealSalesMethod dealSalesMethod = null;
        Product.DealSalesMethod dealSalesMethodRaw = lot.product.dealSalesMethod;
        if (dealSalesMethodRaw != null) {
            dealSalesMethod = new DealSalesMethod(new Price(dealSalesMethodRaw.priceDeal), dealSalesMethodRaw.maxQuantityDeal);
        }

        List upgradesOrNull = response.upgrades;
        Iterable upgrades = (Iterable) (upgradesOrNull != null ? upgradesOrNull : qb.x_2.a);
        ArrayList<Upgrade> upgradeItems = new ArrayList<>(qb.r_2.v0(upgrades));
        for (AuctionDetailResponse.Upgrade raw : (Iterable<AuctionDetailResponse.Upgrade>) upgrades) {
            String productTitle = raw.productTitle;
            boolean stockIsAvailable = raw.stockIsAvailable;
            Upgrade upgrade = new Upgrade(productTitle, stockIsAvailable);
            upgradeItems.add(upgrade);
        }

        // isPhysical and surchargeText are passed through unchanged and may be null.
        Boolean isPhysicalRaw = response.isPhysical;
        String surchargeText = response.surchargeText;

        // Arguments are positional. The null after isNew fills a slot this mapper never sets.
        return new AuctionDetail(
                erpProductId,
                productId,
                lot.product.title,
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
                lot.highestBidAmount,
                maxOnBid,
                minOnBid,
                category,
                startTime,
                expireTime,
                url,
                bidHistory,
                lachSec,
                lot.fastBids,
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
     * True when any bid's customer id equals the user's. Intrinsics.areEqual treats two nulls as
     * equal, so a null user id matches a bid whose customer id is null. Empty history gives false.
     */
    public static final boolean hasBidFrom(AuctionDetail detail, User user) {
        List<BidRecord> bids = detail.bidHistory;
        if (bids instanceof Collection && bids.isEmpty()) {
            return false;
        }
        for (Object element : bids) {
            BidRecord bid = (BidRecord) element;
            if (Intrinsics.areEqual(bid.customer.customerId, user.customerId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the user placed the highest-priced bid. Only a strictly higher price replaces the
     * current best, so on a tie the earliest bid in the list wins. With no bids, or a top bid
     * without customer, the result is true only for a user whose customerId is null.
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

        return Intrinsics.areEqual(str, user.customerId);
    }

    /**
     * Condenses a detail into a summary. Direct buy is on exactly when directBuyOptions exists.
     */
    public static final AuctionSummary toSummary(AuctionDetail detail) {
        Integer bestBid = detail.getHighestBidValue();
        // Passes false as the first and third arguments, which the response-based
        // LotSummaryMapper.toSummary fills from gtcEnabled and directBuyEnabled.
        SalesMethod salesMethod = SalesMethod.Companion.create(false, detail.isNew, false);
        boolean allowDirectBuy = detail.directBuyOptions != null;

        Category category = detail.category;
        String categoryTreeName;
        List listSubMenuItems;
        Category categoryRaw;
        // the first sub category's title, else the category's own title
        if (category == null || (listSubMenuItems = category.subMenuItems) == null
                || (categoryRaw = (Category) qb.p_2.R0(0, listSubMenuItems)) == null
                || (categoryTreeName = categoryRaw.title) == null) {
            categoryTreeName = category == null ? null : category.title;
        }

        // The id always comes from the category itself, even when the name came from a sub item.
        String categoryTreeId = category == null ? null : category.id;

        return new AuctionSummary(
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
