/*
 * Builds and refreshes the sections of an auction's detail screen. The constructor creates each
 * section once and passes the ordered items list to setItems. Later calls only update or clear the
 * contents of those sections, so their order and identity never change. bindAuction fills the
 * header section from an AuctionDetail and creates the header item lazily. updateRecentAndRelated
 * fills two lists from whatever recentlyViewed and relatedAuctions hold at call time, so those
 * fields must be assigned before it runs.
 */
package app.auction.items;

import app.auction.dispatch.AuctionActionLambda;
import app.auction.dispatch.AuctionBiActionLambda;
import app.map.ProductMap;
import app.auction.mapper.AuctionDetail;
import app.category.CategoryFragmentHandler;
import app.collections2.CollectionPlus;
import kotlin.collections.EmptyList;
import app.collections2.ListFactory;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.lotdetail.LotDetailLambda;
import app.list.Margins;
import app.ui.resource.AppResource;
import app.ui.resource.PlainResource;
import app.ui.resource.Resource;
import sections.ItemSection;
import theme.StringResolver;
import app.util.collections.Intrinsics;
import kotlin.jvm.functions.Function2;
import util.HashCombiner;

import java.util.Collection;
import java.util.List;

public final class AuctionDetailController extends Oa.m_2 {
    public final StringResolver resources;
    /**
     * This is still null when the constructor reads it. It is copied to the header only when that
     * item is first created, so a later change does not reach an existing header.
     */
    public String shareText;
    /**
     * Pushed to the header on each bindAuction. Changing this field alone redraws nothing.
     */
    public boolean isFavorite;
    public AuctionDetail auction;
    public List recentlyViewed;
    public List relatedAuctions;
    /**
     * Null until the first bindAuction. After that it is reused, so later binds only refresh
     * values that changed.
     */
    public AuctionHeaderItem headerAdapter;
    public final AuctionItem eventHandler;
    public final ItemSection addressSection;
    public final AuctionDetailGroup sellerSection;
    /** The auction-of-the-day push setting's switch (AuctionDetailStateHandler), under the bid panel. */
    public final Oa.m_2 pushSettingSection;
    public final AuctionDetailSections detailSection;
    public final ItemSection favoriteSection;
    public final ItemSection tagSection;
    /** The lot's category button (AuctionDetailStateHandler), last. */
    public final Oa.m_2 categorySection;
    public final List placeholderItems;
    public final List items;

    public AuctionDetailController(AuctionItem eventHandler, StringResolver resources) {
        super();
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        this.eventHandler = eventHandler;
        this.resources = resources;
        // These start as empty lists rather than null, so calling updateRecentAndRelated before
        // any data arrives just clears both sections.
        this.recentlyViewed = EmptyList.INSTANCE;
        this.relatedAuctions = EmptyList.INSTANCE;
        this.addressSection = HashCombiner.newSection(true);
        this.sellerSection = new AuctionDetailGroup(eventHandler, resources);
        this.pushSettingSection = HashCombiner.newSection(true);
        this.detailSection = new AuctionDetailSections(resources, eventHandler);
        // The share section appears only in placeholderItems. In items, sellerSection takes that
        // second slot, and only items is handed to setItems.
        ItemSection shareSection = new ItemSection();
        shareSection.add(new EmailCheckContinuation(resources, shareText));
        ItemSection favoriteSection = new ItemSection();
        favoriteSection.setHeaderVisible(true);
        this.favoriteSection = favoriteSection;
        this.tagSection = HashCombiner.newSection(true);
        this.categorySection = HashCombiner.newSection(true);
        // Holds the same seven slots as items, with shareSection in second place instead of
        // sellerSection.
        this.placeholderItems = kotlin.collections.CollectionsKt.listOf(new ItemSection[]{this.addressSection, shareSection, this.pushSettingSection, this.detailSection, this.favoriteSection, this.tagSection, this.categorySection});
        this.items = kotlin.collections.CollectionsKt.listOf(new ItemSection[]{this.addressSection, this.sellerSection, this.pushSettingSection, this.detailSection, this.favoriteSection, this.tagSection, this.categorySection});
        setItems((Collection) items);
    }

    public final void updateSection(ItemSection section, List items, AppResource appResource, Function2 suspendFunction2, Integer integer) {
        // An empty list clears the section, removing anything a previous update left there.
        if (items.isEmpty()) {
            section.clear();
            return;
        }
        // Every auction in the list shares one favourite toggle, routed to
        // eventHandler.onSetFavorite. The click handler and the trailing resource id vary with
        // each caller.
        section.update((Collection) android.support.v4.media.session.a_2.Q(new LoginResult(appResource, items, suspendFunction2, new AuctionBiActionLambda(2, this.eventHandler, AuctionItem.class, "onSetFavorite", "onSetFavorite(Lcom/brasario/models/auction/Auction;Z)V", 0, 10), integer)));
    }

    public final void updateRecentAndRelated() {
        // Recently viewed auctions go into favoriteSection, and related auctions further down go
        // into tagSection.
        updateSection(this.favoriteSection, this.recentlyViewed, new AppResource(2132017381), new AuctionBiActionLambda(2, this.eventHandler, AuctionItem.class, "onRecentlyViewedAuctionClicked", "onRecentlyViewedAuctionClicked(Lcom/brasario/models/auction/Auction;[Lkotlin/Pair;)V", 0, 11), 2131230945);
        // The related list's trailing id depends on the recently-viewed list. When that list is
        // empty, it reuses the recently-viewed section's id. Otherwise it switches to a different
        // id.
        Collection collection = this.recentlyViewed;
        boolean z = collection != null && !collection.isEmpty();
        int i = 2131230945;
        if (z) {
            i = 2131099951;
        }
        updateSection(this.tagSection, this.relatedAuctions, new AppResource(2132017383), new AuctionBiActionLambda(2, this.eventHandler, AuctionItem.class, "onRelatedAuctionClicked", "onRelatedAuctionClicked(Lcom/brasario/models/auction/Auction;[Lkotlin/Pair;)V", 0, 12), i);
    }

    public final void bindAuction(AuctionDetail value) {
        AuctionHeaderItem auctionHeaderItem = this.headerAdapter;
        // The header is created lazily on the first bind and gets shareText only at that moment.
        if (auctionHeaderItem == null) {
            AuctionItem auctionDetailActions = this.eventHandler;
            auctionHeaderItem = new AuctionHeaderItem(value, this.isFavorite, new LotDetailLambda(this, 23, value), new CategoryFragmentHandler(1, auctionDetailActions, AuctionItem.class, "onSetAlarm", "onSetAlarm(Z)V", 0, 26), new CategoryFragmentHandler(1, auctionDetailActions, AuctionItem.class, "onShareAuction", "onShareAuction(Lcom/brasario/models/auction/AuctionDetail;)V", 0, 27), new CategoryFragmentHandler(1, auctionDetailActions, AuctionItem.class, "onCategoryClicked", "onCategoryClicked(Lcom/brasario/models/auction/category/Category;)V", 0, 28), this.resources);
            this.headerAdapter = auctionHeaderItem;
            auctionHeaderItem.shareText = this.shareText;
            auctionHeaderItem.refresh();
        }
        Intrinsics.checkNotNullParameter(value, "value");
        // The header is refreshed only when the auction differs by equals(), so rebinding equal
        // data does not redraw it.
        if (!Intrinsics.areEqual(auctionHeaderItem.auction, value)) {
            auctionHeaderItem.auction = value;
            auctionHeaderItem.refresh();
        }
        boolean z = this.isFavorite;
        if (auctionHeaderItem.isFavorite != z) {
            auctionHeaderItem.isFavorite = z;
            auctionHeaderItem.refresh();
        }
        // Address header: a generic title for several locations, otherwise the single location's label
        Resource addressTitle;
        List locations = value.map;
        if (locations != null) {
            // An empty location list is treated like null, so no address row is shown. For
            // example, two locations give the generic title, while one location gives that
            // location's address text.
            if (locations.isEmpty()) {
                locations = null;
            }
            if (locations != null) {
                if (locations.size() > 1) {
                    addressTitle = new AppResource(2132017365);
                } else {
                    addressTitle = new PlainResource(((ProductMap) CollectionPlus.first(locations)).address);
                }
            } else {
                addressTitle = null;
            }
        } else {
            addressTitle = null;
        }
        // When addressTitle is null, the third entry is null. The section then holds only the
        // header item and the title row, in that order.
        this.addressSection.update(ListFactory.filterNotNull(new SpacedBindingItem[]{auctionHeaderItem, new app.auction.adapter.HeaderItem(new PlainResource(value.title), 8388611, 2132083273, new ComponentSettings(null, new Margins(null, Integer.valueOf(2131165987), Integer.valueOf(2131165991), Integer.valueOf(2131165991), 1), null, false, 29), 8), addressTitle != null ? new VoidResult(addressTitle, new AuctionActionLambda(0, this.eventHandler, AuctionItem.class, "onAddressHeaderClicked", "onAddressHeaderClicked()V", 0, 26), new ComponentSettings(null, new Margins(null, Integer.valueOf(2131165990), Integer.valueOf(2131165991), Integer.valueOf(2131165991), 1), null, false, 29)) : null}));
    }
}
