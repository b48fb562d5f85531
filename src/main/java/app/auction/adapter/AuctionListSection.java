/*
 * Groups the home screen's auction list into child ItemSections held in public final fields, and
 * keeps the click callbacks passed in at construction. Most child sections come from
 * HashCombiner.newSection(true). Three are built by hand, each with its own HeaderItem and set to
 * hide when empty. Callers choose one of these fields and pass it to updateAuctions, which either
 * clears that section or replaces its items with ones built from the stored auction and favourite
 * callbacks.
 */
package app.auction.adapter;

import sections.ItemSection;

import util.HashCombiner;

import app.list.Margins;

import loaders.LoginResult;

import builders.BuildersKt;

import app.home2.HomeAuctionOpener;
import app.home2.HomeStateObserver;
import app.home2.HomeSetupLambda;
import app.auction.dispatch.AuctionBiActionLambda;
import app.ui.resource.AppResource;
import app.list.ComponentSettings;

import functions.BooleanAction;
import app.functions.Callback2;
import functions.SuspendFunction2;

import java.util.Collection;
import java.util.List;

public final class AuctionListSection extends ItemSection {
    public final SuspendFunction2 onFavoriteClick;
    public final SuspendFunction2 onAuctionClick;
    public final SuspendFunction2 onContinueBiddingClick;
    public final BooleanAction onBannerClose;
    public final BooleanAction onBannerClick;
    public final BooleanAction onCategoryClick;
    public final Callback2 onRetryClick;
    public final ItemSection headerBannerSection;
    public final ItemSection aod1Section;
    public final ItemSection aod2Section;
    public final ItemSection marketingBannerSection;
    public final ItemSection bidNoWinSection;
    public final ItemSection favoritesSection;
    public final ItemSection viewNoBidSection;
    public final ItemSection neighbourhoodSection;
    public final ItemSection bestsellersSection;
    public final ItemSection topFiveSection;
    public final ItemSection popularSection;
    public final ItemSection newLotsSection;
    public final ItemSection categoriesSection;
    public final ItemSection continueBiddingSection;

    /**
     * Parameters land in fields with other names: onMoreClick becomes onContinueBiddingClick,
     * onSectionAction becomes onCategoryClick and onBannerDismiss becomes onBannerClose.
     */
    public AuctionListSection(
            HomeAuctionOpener onItemClick,
            AuctionBiActionLambda onFavoriteClick,
            HomeStateObserver onBannerClick,
            HomeStateObserver onBannerDismiss,
            HomeStateObserver onSectionAction,
            HomeAuctionOpener onMoreClick,
            HomeSetupLambda onRetryClick) {
        super();
        this.onAuctionClick = onItemClick;
        // The method reference adapts the AuctionBiActionLambda to the SuspendFunction2 field type
        // instead of storing the lambda object itself.
        this.onFavoriteClick = onFavoriteClick::invoke;
        this.onBannerClick = onBannerClick;
        this.onBannerClose = onBannerDismiss;
        this.onCategoryClick = onSectionAction;
        this.onContinueBiddingClick = onMoreClick;
        this.onRetryClick = onRetryClick;
        this.headerBannerSection = HashCombiner.newSection(true);
        this.aod1Section = HashCombiner.newSection(true);
        this.aod2Section = HashCombiner.newSection(true);
        this.marketingBannerSection = HashCombiner.newSection(true);
        this.bidNoWinSection = HashCombiner.newSection(true);
        this.favoritesSection = HashCombiner.newSection(true);
        this.viewNoBidSection = HashCombiner.newSection(true);
        this.neighbourhoodSection = HashCombiner.newSection(true);
        this.bestsellersSection = HashCombiner.newSection(true);

        // Each notice section gets its own ComponentSettings and Margins rather than one
        // shared instance. Only the text resource passed to HeaderItem differs between the three.
        ItemSection emptyMessageSection = new ItemSection();
        // The same icon resource is used by all three notice sections
        Integer iconRes = Integer.valueOf(2131165986);
        ComponentSettings settings = new ComponentSettings(null, new Margins(null, null, iconRes, iconRes, 3), null, false, 29);
        emptyMessageSection.setHeader(new HeaderItem(new AppResource(2132017842), 0, 2132083273, settings, 10));
        // Set on each of the three hand-built sections, because each gets a header even when it
        // has no items.
        emptyMessageSection.setHideWhenEmpty(true);
        // The section whose header uses the first text resource becomes topFiveSection; the next
        // two blocks fill popularSection and newLotsSection the same way.
        this.topFiveSection = emptyMessageSection;

        ItemSection upcomingSection = new ItemSection();
        ComponentSettings settings2 = new ComponentSettings(null, new Margins(null, null, iconRes, iconRes, 3), null, false, 29);
        upcomingSection.setHeader(new HeaderItem(new AppResource(2132017840), 0, 2132083273, settings2, 10));
        upcomingSection.setHideWhenEmpty(true);
        this.popularSection = upcomingSection;

        ItemSection closedSection = new ItemSection();
        ComponentSettings settings3 = new ComponentSettings(null, new Margins(null, null, iconRes, iconRes, 3), null, false, 29);
        closedSection.setHeader(new HeaderItem(new AppResource(2132017839), 0, 2132083273, settings3, 10));
        closedSection.setHideWhenEmpty(true);
        this.newLotsSection = closedSection;

        this.categoriesSection = HashCombiner.newSection(true);
        this.continueBiddingSection = HashCombiner.newSection(true);
    }

    /**
     * auctions must not be null, since isEmpty is called on it. With an empty list the section is
     * cleared and the header is never used, so no builder runs.
     */
    public final void updateAuctions(ItemSection itemSection, List auctions, AppResource header) {
        if (auctions.isEmpty()) {
            itemSection.clear();
            return;
        }
        // runBlocking holds the calling thread until the LoginResult, which carries the header,
        // the list and both stored callbacks, yields its items. The result is cast to Collection
        // before it replaces the section's contents.
        itemSection.update((Collection) BuildersKt.runBlocking(new LoginResult(header, auctions, this.onAuctionClick, this.onFavoriteClick, null)));
    }
}
