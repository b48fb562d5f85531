/*
 * Holds the full detail of one auction lot in final fields, set once by the constructor and read
 * directly by callers. The constructor checks eight required arguments and derives hasUpgrades
 * from the upgrades list. copy builds a new instance that can replace five values (last won bid,
 * highest bid amount, bid history, the auction-of-the-day push flag and favorite), chosen through
 * two bit masks. Lists are shared rather than copied, so a source and its copies read the same
 * list objects. getHighestBidValue scans bidHistory on each call. equals, hashCode and toString
 * each cover every constructor argument in the same order, and must be kept in step whenever a
 * field is added.
 */
package app.auction.mapper;

import app.dispatch.HashCombiner;
import app.hashing.ListHashCombiner;
import app.util.collections.ParameterChecks;

import com.brasario.models.auction.Price;
import com.brasario.models.auction.category.Category;
import com.brasario.models.auction.partnerinfo.PartnerInfo;
import com.brasario.models.common.CdnImage;
import com.brasario.models.common.SvgImage;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Fields are public and final, so state can only be changed by building a new instance, usually
 * through copy. Nullable fields use boxed types such as Boolean and Integer, while the
 * always-present flags are primitives.
 */
public final class AuctionDetail {
    public final String abstractText;
    public final boolean allowLaughingSecond;
    public final boolean auctionOfTheDay;
    public final boolean auctionOfTheDayPushSettingEnabled;
    /**
     * Never null after construction. getHighestBidValue casts every element to BidRecord, so this
     * list must hold only BidRecord entries.
     */
    public final List<BidRecord> bidHistory;
    /**
     * Raw List, like pros, fastBids, imageCollection, map, obligatedCost and upgrades. The element
     * type is not fixed by this class, and only hashCode and equals look at these lists as a
     * whole.
     */
    public final List cons;
    public final Category category;
    public final boolean closed;
    public final DealSalesMethod dealSalesMethod;
    public final DirectBuyOptions directBuyOptions;
    public final HtmlContent description;
    public final TabContent extraDescription;
    public final TabContent extraSecondTab;
    public final TabContent extraTab;
    public final Boolean favorite;
    public final List fastBids;
    public final Boolean hasDealSalesMethod;
    public final CdnImage inlineImage;
    public final List imageCollection;
    public final Boolean isPhysical;
    public final boolean isNew;
    public final ConsentItem productDate;
    public final List pros;
    public final AuctionProduct productInformation;
    public final Price retailPrice;
    public final String themeName;
    public final List upgrades;
    /** Whether the lot offers upgrades; derived from upgrades, null when the list is absent. */
    public final Boolean hasUpgrades;
    public final List obligatedCost;
    public final String erpProductId;
    public final String productId;
    public final List map;
    public final Integer lastWonBid;
    public final String lotId;
    /**
     * Stored as given and never derived from bidHistory. copy can replace this value and
     * bidHistory independently, so it may differ from what getHighestBidValue computes from the
     * list.
     */
    public final Integer highestBidAmount;
    public final Integer maxOnBid;
    public final Integer minOnBid;
    public final Date startTime;
    public final Date expireTime;
    public final String path;
    public final PartnerInfo partnerInfo;
    public final SvgImage promoLabel;
    public final String surchargeText;
    public final ConsentItem termsAndDetails;
    public final String title;
    public final Supplier supplier;

    /**
     * Only the eight arguments checked below are rejected when null; every other argument may be
     * null. Lists are stored as passed, not copied, so later changes made through the caller's
     * references show up here and in every copy.
     */
    public AuctionDetail(String erpProductId, String productId, String title, Price retailPrice, DirectBuyOptions directBuyOptions, String abstractText, HtmlContent description, CdnImage inlineImage, List pros, List cons, ConsentItem productDate, TabContent extraDescription, Supplier supplier, List obligatedCost, TabContent extraTab, TabContent extraSecondTab, ConsentItem termsAndDetails, List imageCollection, SvgImage promoLabel, List map, Integer lastWonBid, String lotId, Integer highestBidAmount, Integer maxOnBid, Integer minOnBid, Category category, Date startTime, Date expireTime, String path, List bidHistory, boolean allowLaughingSecond, List fastBids, boolean closed, String surchargeText, boolean auctionOfTheDay, boolean auctionOfTheDayPushSettingEnabled, boolean isNew, Boolean favorite, AuctionProduct productInformation, PartnerInfo partnerInfo, String themeName, Boolean hasDealSalesMethod, DealSalesMethod dealSalesMethod, Boolean isPhysical, List upgrades) {
        // All checks run before any field is assigned. A rejected argument therefore stops
        // construction before any state is stored. The names passed as the second argument match
        // the parameter names.
        ParameterChecks.checkNotNull(erpProductId, "erpProductId");
        ParameterChecks.checkNotNull(productId, "productId");
        ParameterChecks.checkNotNull(title, "title");
        ParameterChecks.checkNotNull(lotId, "lotId");
        ParameterChecks.checkNotNull(expireTime, "expireTime");
        ParameterChecks.checkNotNull(path, "path");
        ParameterChecks.checkNotNull(bidHistory, "bidHistory");
        ParameterChecks.checkNotNull(surchargeText, "surchargeText");
        this.erpProductId = erpProductId;
        this.productId = productId;
        this.title = title;
        this.retailPrice = retailPrice;
        this.directBuyOptions = directBuyOptions;
        this.abstractText = abstractText;
        this.description = description;
        this.inlineImage = inlineImage;
        this.pros = pros;
        this.cons = cons;
        this.productDate = productDate;
        this.extraDescription = extraDescription;
        this.supplier = supplier;
        this.obligatedCost = obligatedCost;
        this.extraTab = extraTab;
        this.extraSecondTab = extraSecondTab;
        this.termsAndDetails = termsAndDetails;
        this.imageCollection = imageCollection;
        this.promoLabel = promoLabel;
        this.map = map;
        this.lastWonBid = lastWonBid;
        this.lotId = lotId;
        this.highestBidAmount = highestBidAmount;
        this.maxOnBid = maxOnBid;
        this.minOnBid = minOnBid;
        this.category = category;
        this.startTime = startTime;
        this.expireTime = expireTime;
        this.path = path;
        this.bidHistory = bidHistory;
        this.allowLaughingSecond = allowLaughingSecond;
        this.fastBids = fastBids;
        this.closed = closed;
        this.surchargeText = surchargeText;
        this.auctionOfTheDay = auctionOfTheDay;
        this.auctionOfTheDayPushSettingEnabled = auctionOfTheDayPushSettingEnabled;
        this.isNew = isNew;
        this.favorite = favorite;
        this.productInformation = productInformation;
        this.partnerInfo = partnerInfo;
        this.themeName = themeName;
        this.hasDealSalesMethod = hasDealSalesMethod;
        this.dealSalesMethod = dealSalesMethod;
        this.isPhysical = isPhysical;
        this.upgrades = upgrades;
        // Recomputed on every construction, including through copy. An empty list gives FALSE, a
        // list with one element gives TRUE, and a null list gives null.
        this.hasUpgrades = upgrades == null ? null : Boolean.valueOf(!upgrades.isEmpty());
    }

    // A set bit in mask or mask2 means the matching argument is ignored and the source's value is kept.
    public static AuctionDetail copy(AuctionDetail auctionDetail, Integer lastWonBid, Integer highestBidAmount, ArrayList bidHistory, boolean auctionOfTheDayPushSettingEnabled, Boolean favorite, int mask, int mask2) {
        // Each replacement value picks between source and argument by testing one bit. For
        // example, with mask = 1048576 and mask2 = 0, lastWonBid is kept from the source, while
        // highestBidAmount, bidHistory, the push flag and favorite all come from the arguments.
        // Bits of mask other than those tested here are ignored.
        Integer newLastWonBid = (mask & 1048576) != 0 ? auctionDetail.lastWonBid : lastWonBid;
        Integer newHighestBidAmount = (mask & 4194304) != 0 ? auctionDetail.highestBidAmount : highestBidAmount;
        // A clear bit takes the ArrayList argument as the new history, which stores it as a List.
        // A set bit reuses the source's list object itself.
        List newBidHistory = (mask & 536870912) != 0 ? auctionDetail.bidHistory : bidHistory;
        boolean newPushSettingEnabled = (mask2 & 8) != 0 ? auctionDetail.auctionOfTheDayPushSettingEnabled : auctionOfTheDayPushSettingEnabled;
        // With bit 32 clear, a null favorite argument really does become null in the copy. Null is
        // not read as "keep the old value".
        Boolean newFavorite = (mask2 & 32) != 0 ? auctionDetail.favorite : favorite;
        // These checks also cover abstractText, description, pros, cons, obligatedCost,
        // imageCollection and productInformation, which the constructor does not check. A source
        // built with any of them null fails here even though it was built without complaint.
        ParameterChecks.checkNotNull(auctionDetail.erpProductId, "erpProductId");
        ParameterChecks.checkNotNull(auctionDetail.productId, "productId");
        ParameterChecks.checkNotNull(auctionDetail.title, "title");
        ParameterChecks.checkNotNull(auctionDetail.abstractText, "abstract");
        ParameterChecks.checkNotNull(auctionDetail.description, "description");
        ParameterChecks.checkNotNull(auctionDetail.pros, "pros");
        ParameterChecks.checkNotNull(auctionDetail.cons, "cons");
        ParameterChecks.checkNotNull(auctionDetail.obligatedCost, "obligatedCost");
        ParameterChecks.checkNotNull(auctionDetail.imageCollection, "imageCollection");
        ParameterChecks.checkNotNull(auctionDetail.lotId, "lotId");
        ParameterChecks.checkNotNull(auctionDetail.expireTime, "expireTime");
        ParameterChecks.checkNotNull(auctionDetail.path, "path");
        // The chosen history is checked, not the source's. A clear bit with a null bidHistory
        // argument is caught here, before the constructor repeats the same check.
        ParameterChecks.checkNotNull(newBidHistory, "bidHistory");
        ParameterChecks.checkNotNull(auctionDetail.surchargeText, "surchargeText");
        ParameterChecks.checkNotNull(auctionDetail.productInformation, "productInformation");
        // Every field not chosen above is passed straight from the source, in constructor order.
        // hasUpgrades is not passed; it is recomputed from the same upgrades list.
        return new AuctionDetail(auctionDetail.erpProductId, auctionDetail.productId, auctionDetail.title, auctionDetail.retailPrice, auctionDetail.directBuyOptions, auctionDetail.abstractText, auctionDetail.description, auctionDetail.inlineImage, auctionDetail.pros, auctionDetail.cons, auctionDetail.productDate, auctionDetail.extraDescription, auctionDetail.supplier, auctionDetail.obligatedCost, auctionDetail.extraTab, auctionDetail.extraSecondTab, auctionDetail.termsAndDetails, auctionDetail.imageCollection, auctionDetail.promoLabel, auctionDetail.map, newLastWonBid, auctionDetail.lotId, newHighestBidAmount, auctionDetail.maxOnBid, auctionDetail.minOnBid, auctionDetail.category, auctionDetail.startTime, auctionDetail.expireTime, auctionDetail.path, newBidHistory, auctionDetail.allowLaughingSecond, auctionDetail.fastBids, auctionDetail.closed, auctionDetail.surchargeText, auctionDetail.auctionOfTheDay, newPushSettingEnabled, auctionDetail.isNew, newFavorite, auctionDetail.productInformation, auctionDetail.partnerInfo, auctionDetail.themeName, auctionDetail.hasDealSalesMethod, auctionDetail.dealSalesMethod, auctionDetail.isPhysical, auctionDetail.upgrades);
    }

    // Largest bid price in the bid history, or 0 when there are no bids.
    public final int getHighestBidValue() {
        BidRecord bidRecord;
        // bidHistory is never null (the constructor rejects null). Its elements must all be
        // BidRecord; any other element type fails with a ClassCastException.
        Iterator it = this.bidHistory.iterator();
        // With no bids, bidRecord stays null, and the method falls through to return 0.
        if (!it.hasNext()) {
            bidRecord = null;
        } else {
            Object next = it.next();
            // A single bid skips the loop, and that bid's price is returned as is.
            if (it.hasNext()) {
                int highest = ((BidRecord) next).price;
                // Keeps the best record seen so far. For prices 5, 9, 7: highest starts at 5, the
                // 9 replaces it, and the 7 does not, so the result is 9.
                do {
                    Object candidate = it.next();
                    int candidatePrice = ((BidRecord) candidate).price;
                    // The comparison is strict, so among equal top prices the earliest record in
                    // the list is kept. Only its price is returned, so ties give the same result
                    // either way.
                    if (highest < candidatePrice) {
                        next = candidate;
                        highest = candidatePrice;
                    }
                } while (it.hasNext());
            }
            bidRecord = (BidRecord) next;
        }
        // For a non-empty list the result is the top price even when it is zero or negative. 0 is
        // returned only for an empty history.
        if (bidRecord != null) {
            return bidRecord.price;
        }
        return 0;
    }

    /**
     * Two instances are equal only when every constructor argument matches. hasUpgrades is left
     * out because it follows from upgrades. Shared lists that change after construction change the
     * result of this comparison.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionDetail)) {
            return false;
        }
        AuctionDetail auctionDetail = (AuctionDetail) obj;
        // Boolean primitives are compared with !=, while every reference field goes through
        // ParameterChecks.areEqual.
        if (!ParameterChecks.areEqual(this.erpProductId, auctionDetail.erpProductId) || !ParameterChecks.areEqual(this.productId, auctionDetail.productId) || !ParameterChecks.areEqual(this.title, auctionDetail.title) || !ParameterChecks.areEqual(this.retailPrice, auctionDetail.retailPrice) || !ParameterChecks.areEqual(this.directBuyOptions, auctionDetail.directBuyOptions) || !ParameterChecks.areEqual(this.abstractText, auctionDetail.abstractText) || !ParameterChecks.areEqual(this.description, auctionDetail.description) || !ParameterChecks.areEqual(this.inlineImage, auctionDetail.inlineImage) || !ParameterChecks.areEqual(this.pros, auctionDetail.pros) || !ParameterChecks.areEqual(this.cons, auctionDetail.cons) || !ParameterChecks.areEqual(this.productDate, auctionDetail.productDate) || !ParameterChecks.areEqual(this.extraDescription, auctionDetail.extraDescription) || !ParameterChecks.areEqual(this.supplier, auctionDetail.supplier) || !ParameterChecks.areEqual(this.obligatedCost, auctionDetail.obligatedCost) || !ParameterChecks.areEqual(this.extraTab, auctionDetail.extraTab) || !ParameterChecks.areEqual(this.extraSecondTab, auctionDetail.extraSecondTab) || !ParameterChecks.areEqual(this.termsAndDetails, auctionDetail.termsAndDetails) || !ParameterChecks.areEqual(this.imageCollection, auctionDetail.imageCollection) || !ParameterChecks.areEqual(this.promoLabel, auctionDetail.promoLabel) || !ParameterChecks.areEqual(this.map, auctionDetail.map) || !ParameterChecks.areEqual(this.lastWonBid, auctionDetail.lastWonBid) || !ParameterChecks.areEqual(this.lotId, auctionDetail.lotId) || !ParameterChecks.areEqual(this.highestBidAmount, auctionDetail.highestBidAmount) || !ParameterChecks.areEqual(this.maxOnBid, auctionDetail.maxOnBid) || !ParameterChecks.areEqual(this.minOnBid, auctionDetail.minOnBid) || !ParameterChecks.areEqual(this.category, auctionDetail.category) || !ParameterChecks.areEqual(this.startTime, auctionDetail.startTime) || !ParameterChecks.areEqual(this.expireTime, auctionDetail.expireTime) || !ParameterChecks.areEqual(this.path, auctionDetail.path) || !ParameterChecks.areEqual(this.bidHistory, auctionDetail.bidHistory) || this.allowLaughingSecond != auctionDetail.allowLaughingSecond || !ParameterChecks.areEqual(this.fastBids, auctionDetail.fastBids) || this.closed != auctionDetail.closed || !ParameterChecks.areEqual(this.surchargeText, auctionDetail.surchargeText) || this.auctionOfTheDay != auctionDetail.auctionOfTheDay || this.auctionOfTheDayPushSettingEnabled != auctionDetail.auctionOfTheDayPushSettingEnabled || this.isNew != auctionDetail.isNew || !ParameterChecks.areEqual(this.favorite, auctionDetail.favorite) || !ParameterChecks.areEqual(this.productInformation, auctionDetail.productInformation) || !ParameterChecks.areEqual(this.partnerInfo, auctionDetail.partnerInfo) || !ParameterChecks.areEqual(this.themeName, auctionDetail.themeName) || !ParameterChecks.areEqual(this.hasDealSalesMethod, auctionDetail.hasDealSalesMethod) || !ParameterChecks.areEqual(this.dealSalesMethod, auctionDetail.dealSalesMethod) || !ParameterChecks.areEqual(this.isPhysical, auctionDetail.isPhysical) || !ParameterChecks.areEqual(this.upgrades, auctionDetail.upgrades)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into one int in constructor order, Java style: each step adds the field's
     * hash and multiplies by 31. Null nullable fields add 0, and booleans add 1231 for true and
     * 1237 for false. Reordering the steps changes the values. The list hashes of map, fastBids
     * and upgrades depend on their contents, so an instance must not be used as a hash key while
     * those lists change.
     */
    public final int hashCode() {
        // erpProductId is dereferenced without a null test. This relies on the constructor having
        // checked it.
        int c = HashCombiner.combineString(HashCombiner.combineString(this.erpProductId.hashCode() * 31, 31, this.productId), 31, this.title);
        Price price = this.retailPrice;
        // Worked step: if c is 2 and retailPrice is null, the result is (2 + 0) * 31 = 62.
        int hashCode = (c + (price == null ? 0 : price.hashCode())) * 31;
        DirectBuyOptions directBuyOptions = this.directBuyOptions;
        int c2 = HashCombiner.combineString((hashCode + (directBuyOptions == null ? 0 : directBuyOptions.hashCode())) * 31, 31, this.abstractText);
        // A null description contributes 0, like the other nullable fields. The constructor
        // accepts a null description.
        int hashCode2 = ((this.description == null ? 0 : this.description.hashCode()) + c2) * 31;
        CdnImage cdnImage = this.inlineImage;
        int l = ListHashCombiner.combine(ListHashCombiner.combine((hashCode2 + (cdnImage == null ? 0 : cdnImage.hashCode())) * 31, 31, this.pros), 31, this.cons);
        ConsentItem productDate = this.productDate;
        int hashCode3 = (l + (productDate == null ? 0 : productDate.hashCode())) * 31;
        TabContent extraDescription = this.extraDescription;
        int hashCode4 = (hashCode3 + (extraDescription == null ? 0 : extraDescription.hashCode())) * 31;
        Supplier supplier = this.supplier;
        int l2 = ListHashCombiner.combine((hashCode4 + (supplier == null ? 0 : supplier.hashCode())) * 31, 31, this.obligatedCost);
        TabContent extraTab = this.extraTab;
        int hashCode5 = (l2 + (extraTab == null ? 0 : extraTab.hashCode())) * 31;
        TabContent extraSecondTab = this.extraSecondTab;
        int hashCode6 = (hashCode5 + (extraSecondTab == null ? 0 : extraSecondTab.hashCode())) * 31;
        ConsentItem termsAndDetails = this.termsAndDetails;
        int l3 = ListHashCombiner.combine((hashCode6 + (termsAndDetails == null ? 0 : termsAndDetails.hashCode())) * 31, 31, this.imageCollection);
        SvgImage svgImage = this.promoLabel;
        int hashCode7 = (l3 + (svgImage == null ? 0 : svgImage.hashCode())) * 31;
        List map = this.map;
        int hashCode8 = (hashCode7 + (map == null ? 0 : map.hashCode())) * 31;
        Integer lastWonBid = this.lastWonBid;
        int c3 = HashCombiner.combineString((hashCode8 + (lastWonBid == null ? 0 : lastWonBid.hashCode())) * 31, 31, this.lotId);
        Integer highestBidAmount = this.highestBidAmount;
        int hashCode9 = (c3 + (highestBidAmount == null ? 0 : highestBidAmount.hashCode())) * 31;
        Integer maxOnBid = this.maxOnBid;
        int hashCode10 = (hashCode9 + (maxOnBid == null ? 0 : maxOnBid.hashCode())) * 31;
        Integer minOnBid = this.minOnBid;
        int hashCode11 = (hashCode10 + (minOnBid == null ? 0 : minOnBid.hashCode())) * 31;
        Category category = this.category;
        int hashCode12 = (hashCode11 + (category == null ? 0 : category.hashCode())) * 31;
        Date startTime = this.startTime;
        int hashCode13 = (hashCode12 + (startTime == null ? 0 : startTime.hashCode())) * 31;
        // combineDate takes the date first and the accumulator second, the reverse of
        // combineString and ListHashCombiner.combine. allowLaughingSecond then adds 1231 or 1237
        // before the multiply by 31.
        int l4 = (ListHashCombiner.combine(HashCombiner.combineString(HashCombiner.combineDate(this.expireTime, hashCode13, 31), 31, this.path), 31, this.bidHistory) + (this.allowLaughingSecond ? 1231 : 1237)) * 31;
        List fastBids = this.fastBids;
        // Folds closed, surchargeText, auctionOfTheDay, the push flag and isNew in one expression,
        // each followed by a multiply by 31, matching the order of equals.
        int hashCode14 = (((HashCombiner.combineString(((l4 + (fastBids == null ? 0 : fastBids.hashCode())) * 31 + (this.closed ? 1231 : 1237)) * 31, 31, this.surchargeText) + (this.auctionOfTheDay ? 1231 : 1237)) * 31 + (this.auctionOfTheDayPushSettingEnabled ? 1231 : 1237)) * 31 + (this.isNew ? 1231 : 1237)) * 31;
        Boolean favorite = this.favorite;
        int hashCode15 = (hashCode14 + (favorite == null ? 0 : favorite.hashCode())) * 31;
        // productInformation contributes 0 when null, since the constructor accepts null.
        int hashCode16 = ((this.productInformation == null ? 0 : this.productInformation.hashCode()) + hashCode15) * 31;
        PartnerInfo partnerInfo = this.partnerInfo;
        int hashCode17 = (hashCode16 + (partnerInfo == null ? 0 : partnerInfo.hashCode())) * 31;
        String themeName = this.themeName;
        int hashCode18 = (hashCode17 + (themeName == null ? 0 : themeName.hashCode())) * 31;
        Boolean hasDealSalesMethod = this.hasDealSalesMethod;
        int hashCode19 = (hashCode18 + (hasDealSalesMethod == null ? 0 : hasDealSalesMethod.hashCode())) * 31;
        DealSalesMethod dealSalesMethod = this.dealSalesMethod;
        int hashCode20 = (hashCode19 + (dealSalesMethod == null ? 0 : dealSalesMethod.hashCode())) * 31;
        Boolean isPhysical = this.isPhysical;
        int hashCode21 = (hashCode20 + (isPhysical == null ? 0 : isPhysical.hashCode())) * 31;
        List upgrades = this.upgrades;
        // The last field is added without a final multiply by 31.
        return hashCode21 + (upgrades != null ? upgrades.hashCode() : 0);
    }

    /**
     * Lists every constructor argument in order as name=value pairs inside "AuctionDetail(...)".
     * Nulls print as "null" through StringBuilder.append, and hasUpgrades is not printed.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuctionDetail(erpProductId=");
        sb.append(this.erpProductId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", retailPrice=");
        sb.append(this.retailPrice);
        sb.append(", directBuyOptions=");
        sb.append(this.directBuyOptions);
        // The label is "abstract", not the field name abstractText. Anything that parses this
        // output must use that label.
        sb.append(", abstract=");
        sb.append(this.abstractText);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", inlineImage=");
        sb.append(this.inlineImage);
        sb.append(", pros=");
        sb.append(this.pros);
        sb.append(", cons=");
        sb.append(this.cons);
        sb.append(", productDate=");
        sb.append(this.productDate);
        sb.append(", extraDescription=");
        sb.append(this.extraDescription);
        sb.append(", supplier=");
        sb.append(this.supplier);
        sb.append(", obligatedCost=");
        sb.append(this.obligatedCost);
        sb.append(", extraTab=");
        sb.append(this.extraTab);
        sb.append(", extraSecondTab=");
        sb.append(this.extraSecondTab);
        sb.append(", termsAndDetails=");
        sb.append(this.termsAndDetails);
        sb.append(", imageCollection=");
        sb.append(this.imageCollection);
        sb.append(", promoLabel=");
        sb.append(this.promoLabel);
        sb.append(", map=");
        sb.append(this.map);
        sb.append(", lastWonBid=");
        sb.append(this.lastWonBid);
        sb.append(", lotId=");
        sb.append(this.lotId);
        sb.append(", highestBidAmount=");
        sb.append(this.highestBidAmount);
        sb.append(", maxOnBid=");
        sb.append(this.maxOnBid);
        sb.append(", minOnBid=");
        sb.append(this.minOnBid);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", expireTime=");
        sb.append(this.expireTime);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", bidHistory=");
        sb.append(this.bidHistory);
        sb.append(", allowLaughingSecond=");
        sb.append(this.allowLaughingSecond);
        sb.append(", fastBids=");
        sb.append(this.fastBids);
        sb.append(", closed=");
        sb.append(this.closed);
        sb.append(", surchargeText=");
        sb.append(this.surchargeText);
        sb.append(", auctionOfTheDay=");
        sb.append(this.auctionOfTheDay);
        sb.append(", auctionOfTheDayPushSettingEnabled=");
        sb.append(this.auctionOfTheDayPushSettingEnabled);
        sb.append(", isNew=");
        sb.append(this.isNew);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", productInformation=");
        sb.append(this.productInformation);
        sb.append(", partnerInfo=");
        sb.append(this.partnerInfo);
        sb.append(", themeName=");
        sb.append(this.themeName);
        sb.append(", hasDealSalesMethod=");
        sb.append(this.hasDealSalesMethod);
        sb.append(", dealSalesMethod=");
        sb.append(this.dealSalesMethod);
        sb.append(", isPhysical=");
        sb.append(this.isPhysical);
        sb.append(", upgrades=");
        sb.append(this.upgrades);
        // Closes the parenthesis opened in the initial "AuctionDetail(" text.
        sb.append(')');
        return sb.toString();
    }
}
