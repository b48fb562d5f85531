/*
 * Builds and refreshes the auction detail screen as six child sections in a fixed order: partner,
 * deal, one-click toggle, category, description and next-lot. Each call to showResult chooses a
 * direct-deal item or a bid item for the deal section, refreshes the next-lot banner, re-applies
 * the one-click toggle and rebuilds the remaining sections. Items are kept across results and
 * updated in place with notifyChanged. The exception is a bid item whose lot changes, which is
 * rebuilt. The user, lotId and oneClickBidEnabled fields are read during each call, so they must
 * be set before showResult for that call to use them.
 */
package app.auction.items;

import com.brasario.models.auction.partnerinfo.PartnerInfo;
import com.brasario.models.common.user.User;

import java.util.Iterator;

import sections.ItemSection;
import app.auction.items2.PriceButtonItem;
import util.HashCombiner;
import app.auction.dispatch.AuctionActionLambda;
import app.auction.dispatch.AuctionBiActionLambda;
import app.dispatch2.DispatchLambda;
import app.util.collections.Intrinsics;
import app.lambda.SwitchLambda;
import app.list.ComponentSettings;
import app.auction.mapper.AuctionDetail;
import app.auction.mapper.BidRecord;
import app.auction.mapper.DirectBuyOptions;
import app.list.Margins;
import theme.StringResolver;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

/**
 * Sectioned adapter group which renders the current details of an auction.
 * <p></p>
 * Each `AuctionDetailResult` passed to `showResult` re-renders the sections of this group.
 */
public final class AuctionDetailGroup extends ItemSection {

    /**
     * This is not one of the six top-level sections. showResult places it inside dealSection,
     * directly after the deal or bid item.
     */
    public final BidListViewModel auctionInfoSection;
    public final ItemSection oneClickBidSection;
    public final ItemSection partnerSection;
    public final ItemSection categorySection;
    public final ItemSection dealSection;
    public final ItemSection descriptionSection;
    public final ItemSection nextLotSection;
    public final AuctionDetailSource eventHandler;
    public final StringResolver themeProvider;

    /**
     * Holds the last result passed to showResult and stays null until the first call.
     * setOneClickBidEnabled reads it to decide whether the toggle row may be shown.
     */
    public AuctionDetailResult auctionDetailResult;
    /**
     * Bid item for non-deal lots. It is reused across results for the same lot, replaced when the
     * lot id changes, and left untouched by the deal branch.
     */
    public AuctionDetailBidItem dealItem;
    /**
     * Deal item, created on the first deal result and afterwards only updated in place.
     */
    public DirectDealItem directDealItem;
    /**
     * This class reads these fields but never writes them. showResult passes them into items and
     * the toggle row, so a change only shows after the next showResult or setOneClickBidEnabled
     * call.
     */
    public User user;
    public String lotId;
    public boolean oneClickBidEnabled;

    public AuctionDetailGroup(AuctionDetailSource eventHandler, StringResolver themeProvider) {
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        this.eventHandler = eventHandler;
        this.themeProvider = themeProvider;

        this.dealSection = HashCombiner.newSection(true);
        this.auctionInfoSection = new BidListViewModel(themeProvider);
        this.oneClickBidSection = HashCombiner.newSection(true);
        this.partnerSection = HashCombiner.newSection(true);
        this.categorySection = HashCombiner.newSection(true);
        this.descriptionSection = HashCombiner.newSection(true);
        this.nextLotSection = HashCombiner.newSection(true);

        // The order of this list is the on-screen order of the sections. auctionInfoSection is
        // missing here because it sits inside dealSection.
        setItems(
                kotlin.collections.CollectionsKt.listOf(
                        this.partnerSection,
                        this.dealSection,
                        this.oneClickBidSection,
                        this.categorySection,
                        this.descriptionSection,
                        this.nextLotSection
                )
        );
    }

    public final void showResult(AuctionDetailResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.auctionDetailResult = result;

        // Only a value of true takes the deal branch. False and null both take the bid branch.
        if (Intrinsics.areEqual(result.getAuctionDetail().hasDealSalesMethod, true)) {
            auctionInfoSection.setDealMode(true);
            // Each callback is bound to one named method of eventHandler, so clicks inside the
            // item go straight to that handler method.
            if (directDealItem == null) {
                directDealItem = new DirectDealItem(
                        result,
                        user,
                        new ActionDispatcher(1, eventHandler, AuctionDetailSource.class, "onPaymentClicked", "onPaymentClicked(Ljava/lang/String;)V", 0, 5),
                        new AuctionActions(0, eventHandler, AuctionDetailSource.class, "onLoginClicked", "onLoginClicked()V", 0, 3),
                        new AuctionBiActionLambda(2, eventHandler, AuctionDetailSource.class, "onClickBuyDirectDeal", "onClickBuyDirectDeal(Ljava/lang/String;Ljava/lang/String;)V", 0, 13),
                        new AuctionActions(0, eventHandler, AuctionDetailSource.class, "onClickCompleteProfile", "onClickCompleteProfile()V", 0, 4),
                        new AuctionActions(0, eventHandler, AuctionDetailSource.class, "onClickVerifyPhone", "onClickVerifyPhone()V", 0, 5),
                        new AuctionActions(0, eventHandler, AuctionDetailSource.class, "onAllCategoryClicked", "onAllCategoryClicked()V", 0, 6),
                        themeProvider
                );
            } else {
                // For an existing item, the new result and then the current user are swapped in,
                // each followed by notifyChanged, instead of building a new item.
                DirectDealItem directDealItem = this.directDealItem;
                directDealItem.auctionDetailResult = result;
                directDealItem.notifyChanged();

                DirectDealItem directDealItem2 = this.directDealItem;
                Intrinsics.checkNotNull(directDealItem2);
                directDealItem2.user = user;
                directDealItem2.notifyChanged();
            }

            // The item comes first and auctionInfoSection second within the deal section.
            dealSection.update(
                    kotlin.collections.CollectionsKt.listOf(
                            this.directDealItem,
                            this.auctionInfoSection
                    )
            );
            // This must run before the description section is built below, because that step
            // checks nextLotSection's item count. Running it later would size the description from
            // the previous banner state.
            updateAuctionBanner(result);

        } else {
            // auctionInfoSection receives the user and detail only in the bid branch. The deal
            // branch only switches its deal mode.
            auctionInfoSection.currentUser = user;
            auctionInfoSection.setAuctionDetail(result.getAuctionDetail());
            // Lot id of the result the current bid item was built from. It stays null when there
            // is no item or any link in the chain is null.
            String currentLotId = null;
            if (dealItem != null && dealItem.auctionResult != null
                    && dealItem.auctionResult.getAuctionDetail() != null) {
                currentLotId = dealItem.auctionResult.getAuctionDetail().lotId;
            }
            // Example: results for lot A and then A again reuse one item, and a later result for
            // lot B builds a new one. If both ids are null, areEqual treats them as equal and the
            // item is reused.
            if (dealItem == null ||
                    !Intrinsics.areEqual(
                            currentLotId,
                            result.getAuctionDetail().lotId
                    )) {
                AuctionDetailBidItem directDeal = new AuctionDetailBidItem(
                        result,
                        user,
                        this.oneClickBidEnabled,
                        this.eventHandler,
                        new AuctionActionLambda(0, this.eventHandler, AuctionDetailSource.class, "onNextLotClicked", "onNextLotClicked()V", 0, 28),
                        new AuctionActionLambda(0, this.eventHandler, AuctionDetailSource.class, "onCancelReopenAuction", "onCancelReopenAuction()V", 0, 29),
                        new ActionDispatcher(1, this.eventHandler, AuctionDetailSource.class, "onPaymentClicked", "onPaymentClicked(Ljava/lang/String;)V", 0, 3),
                        new AuctionActions(0, this.eventHandler, AuctionDetailSource.class, "onLoginClicked", "onLoginClicked()V", 0, 0),
                        new ActionDispatcher(1, this.eventHandler, AuctionDetailSource.class, "onBuyLaughingSecond", "onBuyLaughingSecond(Ljava/lang/String;)V", 0, 4),
                        new AuctionActions(0, this.eventHandler, AuctionDetailSource.class, "onClickCompleteProfile", "onClickCompleteProfile()V", 0, 1),
                        new AuctionActions(0, this.eventHandler, AuctionDetailSource.class, "onClickVerifyPhone", "onClickVerifyPhone()V", 0, 2),
                        themeProvider
                );

                // themeKey is taken from this group's lotId field, not from the result, so it is
                // null unless the field was set beforehand.
                directDeal.themeKey = lotId;
                directDeal.notifyChanged();
                dealItem = directDeal;
            } else {
                AuctionDetailBidItem auctionDetailBidItem = this.dealItem;
                Intrinsics.checkNotNull(auctionDetailBidItem);
                auctionDetailBidItem.auctionResult = result;
                auctionDetailBidItem.notifyChanged();

                AuctionDetailBidItem dealItem2 = this.dealItem;
                Intrinsics.checkNotNull(dealItem2);
                dealItem2.user = user;
                dealItem2.notifyChanged();
            }

            dealSection.update(
                    kotlin.collections.CollectionsKt.listOf(
                            this.dealItem,
                            this.auctionInfoSection
                    )
            );
            updateAuctionBanner(result);
        }

        // Re-applied with the stored flag so that the toggle row and the bid item follow the
        // result and user set above.
        setOneClickBidEnabled(this.oneClickBidEnabled);

        this.categorySection.update(
                android.support.v4.media.session.a_2.Q(
                        new SpacerItem(new ComponentSettings(null, null, null, false, 31))
                )
        );
        String surchargeText = result.getAuctionDetail().surchargeText;
        // The gradient drawable id goes into the description's Margins only while nextLotSection
        // is empty, that is, when no price button follows the description.
        Integer valueOf = this.nextLotSection.getItemCount() > 0 ? null : Integer.valueOf(R.drawable.gradient_bottom_border);
        this.descriptionSection.update(
                android.support.v4.media.session.a_2.Q(
                        new HtmlTextItem(
                                surchargeText,
                                new ComponentSettings(
                                        null,
                                        new Margins(
                                                null, valueOf,
                                                null, null,
                                                13
                                        ),
                                        null, false,
                                        29
                                )
                        )
                )
        );

        // listOfNotNull yields an empty list when the detail has no partner info, which empties
        // the partner section.
        final PartnerInfo partnerInfo = result.getAuctionDetail().partnerInfo;
        this.partnerSection.update(
                kotlin.collections.CollectionsKt.listOfNotNull(
                        partnerInfo == null ?
                                null :
                                new PartnerInfoItem(
                                        partnerInfo,
                                        new DispatchLambda(21, this)
                                )
                )
        );

        // Only a connection-change result writes the bid item's reconnecting flag. Other results
        // leave the last value in place.
        if (result instanceof AuctionDetailResult.ConnectionChanged) {
            boolean reconnecting = ((AuctionDetailResult.ConnectionChanged) result).isReconnecting();
            // When no bid item exists, the reconnecting state is not stored anywhere.
            AuctionDetailBidItem dealItem1 = this.dealItem;
            if (dealItem1 != null) {
                dealItem1.reconnecting = reconnecting;
                dealItem1.notifyChanged();
            }
        }
    }

    /**
     * Stores the flag for future bid items and pushes it to the current one. The toggle row is
     * shown only when a user is set, a result has been shown and that result is not a deal; in
     * every other case the section is cleared. Example: with user null the row is cleared even
     * when enabled is true.
     */
    public final void setOneClickBidEnabled(boolean enabled) {
        this.oneClickBidEnabled = enabled;
        AuctionDetailBidItem dealItem1 = this.dealItem;
        if (dealItem1 != null) {
            dealItem1.oneClickBidEnabled = enabled;
            dealItem1.notifyChanged();
        }

        if (this.user != null) {
            AuctionDetailResult auctionDetailResult = this.auctionDetailResult;
            if (auctionDetailResult != null &&
                    !Intrinsics.areEqual(auctionDetailResult.getAuctionDetail().hasDealSalesMethod, true)) {
                this.oneClickBidSection.update(
                        android.support.v4.media.session.a_2.Q(
                                new ToggleItem(
                                        enabled,
                                        this.themeProvider,
                                        this.lotId,
                                        new ActionDispatcher(1, this.eventHandler, AuctionDetailSource.class, "onClickOneClickBidToggle", "onClickOneClickBidToggle(Z)V", 0, 2)
                                )
                        )
                );
                // Returning here skips the clear below.
                return;
            }
        }
        this.oneClickBidSection.clear();
    }

    /**
     * Shows a price button in nextLotSection for open auctions whose highest bid falls within the
     * direct-buy range. Any other result type clears the section.
     */
    public final void updateAuctionBanner(AuctionDetailResult result) {
        PriceButtonItem priceButtonItem = null;
        if (result instanceof AuctionDetailResult.Open) {
            AuctionDetail auctionDetail = ((AuctionDetailResult.Open) result).getAuctionDetail();
            DirectBuyOptions historyBidsOptions = auctionDetail.directBuyOptions;
            // Without direct-buy options, the section is updated with an empty list, which removes
            // any earlier button.
            if (historyBidsOptions != null) {
                // Find the highest bid in the history
                Iterator iterator = ((Iterable) auctionDetail.bidHistory).iterator();
                BidRecord bid = null;
                // Linear search for the maximum. A later bid replaces the current one only when it
                // is strictly higher, so among equal prices the first one is kept.
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (iterator.hasNext()) {
                        int price = ((BidRecord) next).price;
                        do {
                            Object next2 = iterator.next();
                            int price2 = ((BidRecord) next2).price;
                            if (price < price2) {
                                next = next2;
                                price = price2;
                            }
                        } while (iterator.hasNext());
                    }
                    bid = (BidRecord) next;
                }

                BidRecord bidRecord = bid;
                // An empty bid history counts as a highest bid of 0.
                int maxValue = 0;
                if (bidRecord != null) {
                    maxValue = bidRecord.price;
                }
                // The lower bound is inclusive and the upper bound exclusive. Example: bids of
                // 120, 300 and 250 with minBid 100 and maxBid 500 give 300, so the button shows; a
                // highest bid of exactly 500 would not show it.
                if (maxValue >= historyBidsOptions.minBid && maxValue < historyBidsOptions.maxBid) {
                    priceButtonItem = new PriceButtonItem(
                            this.themeProvider,
                            new SwitchLambda(7, this),
                            this.lotId
                    );
                }
            }
            this.nextLotSection.update(kotlin.collections.CollectionsKt.listOfNotNull(priceButtonItem));
            return;
        }
        this.nextLotSection.clear();
    }
}
