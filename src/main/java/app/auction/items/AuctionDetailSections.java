/*
 * Assembles the body of an auction's detail page as a fixed chain of sub-sections, each filled or
 * cleared from one AuctionDetail. The constructor registers the sub-sections once, so display
 * order never depends on the data. bindAuction rebuilds most sub-sections only when the lot id
 * changes or a refresh is forced. bindTopSections and bindTags can also run alone to redraw the
 * consent-gated text and the location map. Content that needs consent shows an accept prompt
 * instead, unless isLoading is true. The prompts and map actions call back through
 * AuctionDetailCallback with this instance as owner.
 */
package app.auction.items;

import app.auction.items2.AddressMapItem;
import app.auction.items2.ExpandableHeaderItem;
import app.auction.items2.ListTextItem;
import app.auction.items2.NestedListItem;
import app.auction.items2.SupplierItem;
import app.auction.items2.TextContentItem;
import address.AddressLocation;
import app.auction.mapper.AuctionDetail;
import app.auction.mapper.ConsentItem;
import app.auction.mapper.HtmlContent;
import app.auction.mapper.Supplier;
import app.auction.mapper.TabContent;
import app.category.CategoryFragmentHandler;
import app.collections2.CollectionPlus;
import app.collections2.CollectionSizes;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.dispatch2.DispatchLambda;
import app.list.Margins;
import app.ui.items.ChoiceItem;
import ui.items.VariantItem;
import app.ui.resource.AppResource;
import app.ui.resource.CdnResource;
import app.ui.resource.PlainResource;
import app.ui.resource.Resource;
import sections.ItemSection;
import theme.StringResolver;
import app.ui3.UiHelpers;
import app.util.collections.Intrinsics;
import util.HashCombiner;

import com.brasario.models.common.CdnImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;

public final class AuctionDetailSections extends ItemSection {
    public final StringResolver resources;
    public AuctionDetail auction;
    public final AuctionEventHandler eventHandler;
    /**
     * When set, this is resolved to a dynamic colour for expandable headers and is passed to each
     * list-text row. When null, headers get a null colour.
     */
    public String themeKey;
    public final ItemSection loadingSection;
    public final ItemSection titleSection;
    public final ItemSection linkSection;
    public final ItemSection sellerLinkSection;
    public final ItemSection priceSection;
    public final ItemSection specsSection;
    public final ItemSection detailsSection;
    public final ItemSection supplierSection;
    public final ItemSection categorySection;
    public final ItemSection shippingSection;
    public final ItemSection tagsSection;
    public final ItemSection relatedSection;
    public final ItemSection mediaSection;
    /**
     * Passed to the map item on each bindTags. Nothing in this class assigns it.
     */
    public AddressLocation tagListener;
    /**
     * While true, consent-gated content is shown directly instead of the accept prompt. Nothing
     * here watches this flag, so the bind methods must run again after it changes.
     */
    public boolean isLoading;

    public AuctionDetailSections(StringResolver resources, AuctionEventHandler eventHandler) {
        super();
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        this.resources = resources;
        this.eventHandler = eventHandler;
        this.loadingSection = HashCombiner.newSection(true);
        ItemSection itemSection = new ItemSection();
        itemSection.setHeader(titleItem(2132017380));
        itemSection.setHeaderVisible(true);
        this.titleSection = itemSection;
        ItemSection itemSection2 = new ItemSection();
        itemSection2.setHeader(titleItem(2132017339));
        itemSection2.setHeaderVisible(true);
        this.linkSection = itemSection2;
        this.sellerLinkSection = HashCombiner.newSection(true);
        this.priceSection = HashCombiner.newSection(true);
        ItemSection itemSection3 = new ItemSection();
        itemSection3.setHeader(titleItem(2132017389));
        itemSection3.setHeaderVisible(true);
        this.specsSection = itemSection3;
        this.detailsSection = HashCombiner.newSection(true);
        this.supplierSection = HashCombiner.newSection(true);
        this.categorySection = HashCombiner.newSection(true);
        this.shippingSection = HashCombiner.newSection(true);
        this.tagsSection = HashCombiner.newSection(true);
        ItemSection itemSection4 = new ItemSection();
        itemSection4.setHeader(titleItem(2132017334));
        itemSection4.setHeaderVisible(true);
        this.relatedSection = itemSection4;
        this.mediaSection = HashCombiner.newSection(true);
        // Registration order is display order. loadingSection, which holds the abstract, comes
        // first and mediaSection comes last.
        setItems((Collection) kotlin.collections.CollectionsKt.listOf(new ItemSection[]{this.loadingSection, this.priceSection, this.detailsSection, this.specsSection, this.titleSection, this.linkSection, this.sellerLinkSection, this.supplierSection, this.categorySection, this.shippingSection, this.tagsSection, this.relatedSection, this.mediaSection}));
    }

    public static HeaderItem titleItem(int i) {
        return new HeaderItem(new AppResource(i));
    }

    /**
     * Builds an Oa.b_2 headed by an ExpandableHeaderItem that carries the resolved theme colour,
     * or null when themeKey is null. It passes expandedInitially through and adds the single given
     * item under the header.
     */
    public final Oa.b_2 createLabeledRow(Resource resource, SpacedBindingItem spacedBindingItem, boolean expandedInitially) {
        ExpandableHeaderItem item;
        String str = this.themeKey;
        Integer num = null;
        if (str != null) {
            num = Integer.valueOf(this.resources.resolveColor(str, DynamicColor.DYNAMIC500));
        }
        item = new ExpandableHeaderItem(resource, num);
        Oa.b_2 expandableSection = new Oa.b_2(item, expandedInitially);
        expandableSection.add(spacedBindingItem);
        return expandableSection;
    }

    public final void bindAuction(AuctionDetail auction, boolean refreshSellerData) {
        SupplierItem supplierItem = null;
        Intrinsics.checkNotNullParameter(auction, "auction");
        AuctionDetail auctionDetail = this.auction;
        // All work is skipped when the incoming lot id equals the bound one, unless
        // refreshSellerData is true. A first bind with a non-null lotId always gets through.
        if (!Intrinsics.areEqual(auctionDetail != null ? auctionDetail.lotId : null, auction.lotId) || refreshSellerData) {
            this.auction = auction;
            // This must run after this.auction is assigned, because bindTopSections reads the
            // field rather than the argument.
            bindTopSections();
            ItemSection loading = this.titleSection;
            List pros = auction.pros;
            List cons = auction.cons;
            Iterable iterable = pros;
            int iterMapPeek = CollectionSizes.collectionSizeOrDefault(iterable);
            ArrayList arrayList = new ArrayList(iterMapPeek);
            int i = 0;
            // Only the last pro can get the extra margin, and only when there are no cons, so the
            // spacing follows whichever list ends the block. For example, pros [a, b] with no cons
            // gives b the margin, while adding a con [c] gives neither pro the margin.
            for (Object item : iterable) {
                int next = i + 1;
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String s = (String) item;
                ListTextItem listTextItem;
                if (i == pros.size() - 1 && cons.isEmpty()) {
                    listTextItem = new ListTextItem(true, s, this.themeKey, this.resources, new ComponentSettings(null, new Margins(null, Integer.valueOf(2131165988), null, null, 13), null, false, 29));
                } else {
                    listTextItem = new ListTextItem(true, s, this.themeKey, this.resources);
                }
                arrayList.add(listTextItem);
                i = next;
            }
            Iterable iterable2 = cons;
            int iterMapPeek2 = CollectionSizes.collectionSizeOrDefault(iterable2);
            ArrayList consTranslationItem = new ArrayList(iterMapPeek2);
            int i2 = 0;
            for (Object obj : iterable2) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String s2 = (String) obj;
                ListTextItem listTextItem;
                // The first con is checked before the last. A single con therefore takes only the
                // separating margin when pros exist, or no margin when they don't, and never takes
                // the closing margin.
                if (i2 == 0) {
                    String str = this.themeKey;
                    ComponentSettings componentSettings = !pros.isEmpty() ? new ComponentSettings(null, new Margins(Integer.valueOf(2131165988), null, null, null, 14), null, false, 29) : new ComponentSettings(null, null, null, false, 31);
                    listTextItem = new ListTextItem(false, s2, str, this.resources, componentSettings);
                } else if (i2 == cons.size() - 1) {
                    listTextItem = new ListTextItem(false, s2, this.themeKey, this.resources, new ComponentSettings(null, new Margins(null, Integer.valueOf(2131165988), null, null, 13), null, false, 29));
                } else {
                    listTextItem = new ListTextItem(false, s2, this.themeKey, this.resources);
                }
                consTranslationItem.add(listTextItem);
                i2 = i3;
            }
            // Pros come first and cons after them, in one update of titleSection.
            loading.update(CollectionPlus.plus(arrayList, consTranslationItem));
            ItemSection abstractDetailSection = this.loadingSection;
            // The abstract is wrapped in a div with class "abstract" before it reaches
            // TextContentItem.
            String abstractText = "<div class=\"abstract\">" + auction.abstractText + "</div>";
            AuctionEventHandler handler = this.eventHandler;
            abstractDetailSection.update((Collection) android.support.v4.media.session.a_2.Q(new TextContentItem(abstractText, handler)));
            ItemSection itemSection = this.priceSection;
            Supplier value = auction.supplier;
            if (value != null) {
                supplierItem = new SupplierItem(value, new CategoryFragmentHandler(1, this.eventHandler, AuctionEventHandler.class, "onSupplierImageClicked", "onSupplierImageClicked(Lcom/brasario/models/auction/AuctionDetail$Supplier;)V", 0, 29));
            }
            // listOfNotNull turns a missing supplier into an empty update, which leaves
            // priceSection with no items.
            itemSection.update((Collection) kotlin.collections.CollectionsKt.listOfNotNull(supplierItem));
            List value2 = auction.obligatedCost;
            // Costs show only when the list is non-empty and hasDealSalesMethod is exactly FALSE.
            // A null flag fails this test and clears the section.
            if (!value2.isEmpty() && Intrinsics.areEqual(auction.hasDealSalesMethod, Boolean.FALSE)) {
                this.supplierSection.update((Collection) android.support.v4.media.session.a_2.Q(new CostsItem(value2)));
            } else {
                this.supplierSection.clear();
            }
            List upgrades = auction.upgrades;
            Collection collection = upgrades;
            // Upgrades need a non-empty list and hasUpgrades exactly TRUE. A null list, an empty
            // list or a null flag clears detailsSection.
            if (collection == null || collection.isEmpty() || !Intrinsics.areEqual(auction.hasUpgrades, Boolean.TRUE)) {
                this.detailsSection.clear();
            } else {
                Intrinsics.checkNotNull(upgrades);
                this.detailsSection.update((Collection) android.support.v4.media.session.a_2.Q(new VariantItem(upgrades)));
            }
            // Reads this.auction, which was already replaced above.
            bindTags();
            ItemSection mediaItem = this.mediaSection;
            Iterable iterable3 = auction.imageCollection;
            int iterMapPeek3 = CollectionSizes.collectionSizeOrDefault(iterable3);
            ArrayList arrayList2 = new ArrayList(iterMapPeek3);
            // Each image becomes a CdnResource. mediaSection always receives one nested list item,
            // even when imageCollection is empty.
            for (CdnImage cdnImage : (Iterable<CdnImage>) iterable3) {
                arrayList2.add(new CdnResource(cdnImage));
            }
            DispatchLambda imageClick = new DispatchLambda(20, this);
            Margins deepLinkBuilder = new Margins(null, Integer.valueOf(2131165986), null, null, 13);
            ComponentSettings componentSettings2 = new ComponentSettings(null, deepLinkBuilder, null, false, 29);
            mediaItem.update((Collection) kotlin.collections.CollectionsKt.listOfNotNull(new NestedListItem(arrayList2, imageClick, componentSettings2)));
        }
    }

    /**
     * Redraws the description and four other text sections from this.auction. With no auction
     * bound, every one of them is cleared. Running it again after isLoading changes swaps prompts
     * for content, or content for prompts.
     */
    public final void bindTopSections() {
        HtmlContent value = null;
        AuctionDetail auctionDetail = this.auction;
        if (auctionDetail != null) {
            value = auctionDetail.description;
        }
        if (value != null) {
            // When consent is required and nothing is loading, the kind-0 accept prompt replaces
            // the HTML.
            if (value.requiresAcceptForViewing && !this.isLoading) {
                this.specsSection.update((Collection) android.support.v4.media.session.a_2.Q(new ChoiceItem(new AuctionDetailCallback(this, 0), 4)));
            } else {
                ItemSection specs = this.specsSection;
                AuctionEventHandler form = this.eventHandler;
                String content = value.html;
                specs.update((Collection) android.support.v4.media.session.a_2.Q(new TextContentItem(content, form)));
            }
        } else {
            this.specsSection.clear();
        }
        // termsAndDetails and productDate become plain HTML sections. The three tabs below become
        // titled expandable rows.
        bindLinkSection(this.relatedSection, auctionDetail == null ? null : auctionDetail.termsAndDetails);
        bindLinkSection(this.linkSection, auctionDetail == null ? null : auctionDetail.productDate);
        bindFieldSection(this.sellerLinkSection, auctionDetail == null ? null : auctionDetail.extraDescription);
        bindFieldSection(this.categorySection, auctionDetail == null ? null : auctionDetail.extraTab);
        bindFieldSection(this.shippingSection, auctionDetail != null ? auctionDetail.extraSecondTab : null);
    }

    /**
     * Follows the same rule as the description: a prompt when consent is required and nothing is
     * loading, the HTML otherwise, and a cleared section when spec is null.
     */
    public final void bindLinkSection(ItemSection section, ConsentItem spec) {
        if (spec != null) {
            if (spec.requiresAcceptForViewing && !this.isLoading) {
                section.update((Collection) android.support.v4.media.session.a_2.Q(new ChoiceItem(new AuctionDetailCallback(this, 0), 4)));
                return;
            }
            AuctionEventHandler form = this.eventHandler;
            String content = spec.html;
            section.update((Collection) android.support.v4.media.session.a_2.Q(new TextContentItem(content, form)));
            return;
        }
        section.clear();
    }

    /**
     * Puts the tab's content, or an accept prompt, under a row headed by the tab's title. A null
     * tab clears the section.
     */
    public final void bindFieldSection(ItemSection section, TabContent tabContent) {
        if (tabContent != null) {
            boolean requiresConsent = tabContent.requiresConsent;
            String title = tabContent.title;
            if (requiresConsent && !this.isLoading) {
                // The expanded state is read from the section's current content before
                // section.update replaces it.
                boolean expandedInitially = UiHelpers.isLastEntryFlagged(section);
                PlainResource resource = new PlainResource(title);
                String str = this.themeKey;
                Integer num = null;
                if (str != null) {
                    num = Integer.valueOf(this.resources.resolveColor(str, DynamicColor.DYNAMIC500));
                }
                // Has the same shape as createLabeledRow, but holds the kind-0 accept prompt
                // instead of the content.
                Oa.b_2 expandableSection = new Oa.b_2(new ExpandableHeaderItem(resource, num), expandedInitially);
                expandableSection.add(new ChoiceItem(new AuctionDetailCallback(this, 0), 4));
                section.update((Collection) android.support.v4.media.session.a_2.Q(expandableSection));
                return;
            }
            boolean expandedInitially2 = UiHelpers.isLastEntryFlagged(section);
            PlainResource resource2 = new PlainResource(title);
            AuctionEventHandler form = this.eventHandler;
            String content = tabContent.content;
            section.update((Collection) kotlin.collections.CollectionsKt.listOfNotNull(createLabeledRow(resource2, new TextContentItem(content, form), expandedInitially2)));
            return;
        }
        section.clear();
    }

    /**
     * Shows the location list under a labelled row when auction.map has entries, and clears the
     * section otherwise. The map item's two actions are AuctionDetailCallback kinds 1 and 2.
     */
    public final void bindTags() {
        List map;
        AuctionDetail auctionDetail = this.auction;
        if (auctionDetail == null) {
            map = null;
        } else {
            map = auctionDetail.map;
        }
        Collection collection = map;
        if (collection == null || collection.isEmpty()) {
            this.tagsSection.clear();
        } else {
            // The expanded state is taken from tagsSection before this update replaces its
            // content.
            this.tagsSection.update((Collection) android.support.v4.media.session.a_2.Q(createLabeledRow(new AppResource(2132017360), new AddressMapItem(map, new AuctionDetailCallback(this, 1), new AuctionDetailCallback(this, 2), this.tagListener), UiHelpers.isLastEntryFlagged(this.tagsSection))));
        }
    }
}
