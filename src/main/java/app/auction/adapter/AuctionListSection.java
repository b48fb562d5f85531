package app.auction.adapter;

import groups.ItemSection;

import sections.HashCombiner;

import app.list.Margins;

import loaders.LoginResult;

import android.support.v4.media.session.CoroutineRunner;

import app.home2.HomeAuctionOpener;
import app.home2.HomeStateObserver;
import app.home2.HomeSetupLambda;
import app.auction.dispatch.AuctionActionLambda2;
import app.ui.resource.AppResource;
import app.list.ComponentSettings;

import callbacks.BooleanAction;
import callbacks.NoArgAction;
import functions.SuspendFunction2;

import java.util.Collection;
import java.util.List;

/**
 * Holds the click callbacks and a fixed set of child sections, all built once in the constructor.
 * The fields are final, so a section is never swapped out later; only its contents change.
 */
public final class AuctionListSection extends ItemSection {
    public final SuspendFunction2 onFavoriteClick;
    public final SuspendFunction2 onItemClick;
    public final SuspendFunction2 onMoreClick;
    public final BooleanAction onBannerDismiss;
    public final BooleanAction onBannerClick;
    public final BooleanAction onSectionAction;
    public final NoArgAction onRetryClick;
    public final ItemSection headerSection;
    public final ItemSection footerSection;
    public final ItemSection loadingSection;
    public final ItemSection emptySection;
    public final ItemSection errorSection;
    public final ItemSection spacerSection;
    public final ItemSection dividerSection;
    public final ItemSection retrySection;
    public final ItemSection progressSection;
    public final ItemSection emptyAuctionsMessage;
    public final ItemSection upcomingNoticeItem;
    public final ItemSection closedNoticeItem;
    public final ItemSection auctionsPlaceholder;
    public final ItemSection bannersPlaceholder;

    public AuctionListSection(
            HomeAuctionOpener onItemClick,
            AuctionActionLambda2 onFavoriteClick,
            HomeStateObserver onBannerClick,
            HomeStateObserver onBannerDismiss,
            HomeStateObserver onSectionAction,
            HomeAuctionOpener onMoreClick,
            HomeSetupLambda onRetryClick) {
        super();
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onBannerClick = onBannerClick;
        this.onBannerDismiss = onBannerDismiss;
        this.onSectionAction = onSectionAction;
        this.onMoreClick = onMoreClick;
        this.onRetryClick = onRetryClick;
        this.headerSection = HashCombiner.createSection(true);
        this.footerSection = HashCombiner.createSection(true);
        this.loadingSection = HashCombiner.createSection(true);
        this.emptySection = HashCombiner.createSection(true);
        this.errorSection = HashCombiner.createSection(true);
        this.spacerSection = HashCombiner.createSection(true);
        this.dividerSection = HashCombiner.createSection(true);
        this.retrySection = HashCombiner.createSection(true);
        this.progressSection = HashCombiner.createSection(true);

        // Each notice section gets its own ComponentSettings and Margins rather than one
        // shared instance. Only the text resource passed to HeaderItem differs between the three.
        ItemSection emptyMessageSection = new ItemSection();
        // The same icon resource is used by all three notice sections
        Integer iconRes = Integer.valueOf(2131165986);
        ComponentSettings settings = new ComponentSettings(null, new Margins(null, null, iconRes, iconRes, 3), null, false, 29);
        emptyMessageSection.add(new HeaderItem(new AppResource(2132017842), 0, 2132083273, settings, 10));
        // The notice sections are marked to hide when empty, like the sections made through
        // createSection(true).
        emptyMessageSection.setHideWhenEmpty(true);
        this.emptyAuctionsMessage = emptyMessageSection;

        ItemSection upcomingSection = new ItemSection();
        ComponentSettings settings2 = new ComponentSettings(null, new Margins(null, null, iconRes, iconRes, 3), null, false, 29);
        upcomingSection.add(new HeaderItem(new AppResource(2132017840), 0, 2132083273, settings2, 10));
        upcomingSection.setHideWhenEmpty(true);
        this.upcomingNoticeItem = upcomingSection;

        ItemSection closedSection = new ItemSection();
        ComponentSettings settings3 = new ComponentSettings(null, new Margins(null, null, iconRes, iconRes, 3), null, false, 29);
        closedSection.add(new HeaderItem(new AppResource(2132017839), 0, 2132083273, settings3, 10));
        closedSection.setHideWhenEmpty(true);
        this.closedNoticeItem = closedSection;

        this.auctionsPlaceholder = HashCombiner.createSection(true);
        this.bannersPlaceholder = HashCombiner.createSection(true);
    }

    /**
     * An empty list clears the target section and skips building items. A null list throws at
     * isEmpty.
     */
    public final void loadAuctions(ItemSection itemSection, List auctions, AppResource header) {
        if (auctions.isEmpty()) {
            itemSection.clear();
            return;
        }
        // Whatever runBlocking returns is cast to Collection, so the work must yield a collection
        // or this throws ClassCastException. The null last argument is passed through unchanged.
        itemSection.update((Collection) CoroutineRunner.runBlocking(new LoginResult(header, auctions, this.onItemClick, this.onFavoriteClick, null)));
    }
}
