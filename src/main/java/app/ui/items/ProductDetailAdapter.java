/*
 * Lays out a product detail screen as a fixed sequence of item sections and fills them from the
 * product, sign-in state and user location held in mutable fields. Callers set product, isSignedIn
 * and userLocation, then call bindProduct and bindMap. Those two methods route each piece of
 * content through bindSection or bindFeature, which either show the text or, for gated content
 * while signed out, a consent row that calls onClickConsent. Changing any field has no visible
 * effect until the matching bind method runs again.
 */
package app.ui.items;

import app.R;
import app.auction.dispatch.AuctionActionLambda;
import app.auction.items.HeaderItem;
import app.auction.items2.ExpandableHeaderItem;
import app.auction.items2.TextContentItem;
import app.auction.mapper.ConsentItem;
import app.auction.mapper.HtmlContent;
import app.auction.mapper.TabContent;
import app.category.CategoryFragmentHandler;
import app.collections2.Lists;
import kotlin.collections.CollectionsKt;
import app.map.GeoPoint;
import app.handlers.MultiTypeHandler;
import app.list.model.ExpandableItemBuilder;
import sections.ItemSection;
import app.order.model.LineDetails;
import app.ui.resource.AppResource;
import app.ui.resource.PlainResource;
import app.ui3.UiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import util.HashCombiner;

import android.support.v4.media.session.a_2;

public final class ProductDetailAdapter extends ItemSection {
    public final ItemSection abstractSection;
    public final Function1 onClickBuy;
    public final Function1 onClickDetails;
    public final Function0 onClickConsent;
    public final Function0 onClickLogin;
    public final Function0 onClickShowLocation;
    public final ItemSection dateSection;
    public final ItemSection detailsSection;
    public final ItemSection featureOneSection;
    public final ItemSection featureTwoSection;
    public final ItemSection imagesSection;
    /**
     * Read only while binding. After a sign-in change, bindProduct must be called again to swap
     * consent rows for content.
     */
    public boolean isSignedIn;
    public final ItemSection mapSection;
    /**
     * Null makes bindProduct a no-op and makes bindMap clear the map section.
     */
    public LineDetails product;
    public final ItemSection seeMoreSection;
    /**
     * Passed to MapItem as its secondary marker. It takes effect only on the next bindMap.
     */
    public GeoPoint userLocation;

    public ProductDetailAdapter(CategoryFragmentHandler categoryFragmentHandler, CategoryFragmentHandler categoryFragmentHandler2, AuctionActionLambda auctionActionLambda, AuctionActionLambda auctionActionLambda2, AuctionActionLambda auctionActionLambda3) {
        this.onClickBuy = categoryFragmentHandler;
        this.onClickDetails = categoryFragmentHandler2;
        this.onClickLogin = auctionActionLambda;
        this.onClickConsent = auctionActionLambda2;
        this.onClickShowLocation = auctionActionLambda3;
        this.imagesSection = HashCombiner.newSection(true);
        this.abstractSection = HashCombiner.newSection(true);
        ItemSection seeMore = new ItemSection();
        // The see-more, dates and details sections get a header and hide when empty, so their
        // headers disappear when their content is cleared.
        seeMore.setHeader(new HeaderItem(new AppResource(R.string.see_more)));
        seeMore.setHideWhenEmpty(true);
        this.seeMoreSection = seeMore;
        this.featureOneSection = HashCombiner.newSection(true);
        this.featureTwoSection = HashCombiner.newSection(true);
        ItemSection dates = new ItemSection();
        dates.setHeader(new HeaderItem(new AppResource(R.string.product_dates)));
        dates.setHideWhenEmpty(true);
        this.dateSection = dates;
        ItemSection details = new ItemSection();
        details.setHeader(new HeaderItem(new AppResource(R.string.terms_conditions)));
        details.setHideWhenEmpty(true);
        this.detailsSection = details;
        this.mapSection = HashCombiner.newSection(true);
        // This list fixes the display order, which differs from the field order. The map, for
        // example, appears after details and before the two feature sections.
        addAll(Lists.listOf(new ItemSection[]{this.imagesSection, this.abstractSection, this.seeMoreSection, this.dateSection, this.detailsSection, this.mapSection, this.featureOneSection, this.featureTwoSection}));
    }

    public final void bindFeature(ItemSection itemSection, TabContent tabContent) {
        // A null tab clears the section. Otherwise the section gets one expandable group whose
        // child depends on consent.
        if (tabContent != null) {
            String str = tabContent.title;
            if (tabContent.requiresConsent && !this.isSignedIn) {
                // The expanded flag is read from the section's current contents before update
                // replaces them. Moving this after update would read the new group instead.
                boolean expanded = UiHelpers.isLastEntryFlagged(itemSection);
                ExpandableItemBuilder group = new ExpandableItemBuilder(new ExpandableHeaderItem(new PlainResource(str), null), expanded);
                group.add(new ChoiceItem(this.onClickConsent, 4));
                itemSection.update(a_2.Q(group));
            } else {
                boolean expanded = UiHelpers.isLastEntryFlagged(itemSection);
                ExpandableItemBuilder group = new ExpandableItemBuilder(new ExpandableHeaderItem(new PlainResource(str), null), expanded);
                // An ungated tab, or any tab once signed in, shows its content as text inside the
                // group.
                group.add(new TextContentItem(tabContent.content, new MultiTypeHandler(15, this)));
                itemSection.update(CollectionsKt.mutableListOf(group));
            }
        } else {
            itemSection.clear();
        }
    }

    /**
     * Both coordinates are needed. For example, latitude 52.1 with longitude null leaves latLng
     * null and clears the map section.
     */
    public final void bindMap() {
        LineDetails lineDetails = this.product;
        GeoPoint latLng = null;
        if (lineDetails != null) {
            Double d = lineDetails.latitude;
            if (d != null) {
                Double d2 = lineDetails.longitude;
                if (d2 != null) {
                    latLng = new GeoPoint(d, d2);
                }
            }
        }
        if (latLng != null) {
            this.mapSection.update(a_2.Q(new MapItem(latLng, this.onClickShowLocation, this.userLocation)));
        } else {
            this.mapSection.clear();
        }
    }

    /**
     * Does not touch the map section. Callers need bindMap separately for location changes.
     */
    public final void bindProduct() {
        LineDetails lineDetails = this.product;
        if (lineDetails != null) {
            ItemSection itemSection = this.seeMoreSection;
            HtmlContent htmlContent = lineDetails.html;
            if (htmlContent != null) {
                // Gated HTML is shown only when signed in. Otherwise the section shows the kind 4
                // consent row in place of the content.
                if (!htmlContent.requiresAcceptForViewing || this.isSignedIn) {
                    itemSection.update(a_2.Q(new TextContentItem(htmlContent.html, new MultiTypeHandler(15, this))));
                } else {
                    itemSection.update(a_2.Q(new ChoiceItem(this.onClickConsent, 4)));
                }
            } else {
                itemSection.clear();
            }
            ItemSection itemSection2 = this.abstractSection;
            ConsentItem consentItem = lineDetails.abstractInfo;
            if (consentItem != null) {
                // The abstract and product date are copied with their HTML wrapped in a div with a
                // class, while termsDetails is passed unchanged.
                bindSection(this.abstractSection, ConsentItem.withContent(consentItem, "<div class=\"abstract\">" + consentItem.html + "</div>"));
            } else {
                itemSection2.clear();
            }
            bindSection(this.detailsSection, lineDetails.termsDetails);
            bindFeature(this.featureOneSection, lineDetails.extraTab);
            bindFeature(this.featureTwoSection, lineDetails.extraSecTab);
            ConsentItem consentItem2 = lineDetails.productDate;
            bindSection(this.dateSection, consentItem2 != null ? ConsentItem.withContent(consentItem2, "<div class=\"productDate\">" + consentItem2.html + "</div>") : null);
        }
    }

    /**
     * Shared gating rule for single-item sections. Null clears the section. Content that needs
     * acceptance while signed out becomes a consent row. Anything else becomes a text row.
     */
    public final void bindSection(ItemSection itemSection, ConsentItem consentItem) {
        if (consentItem != null) {
            if (!consentItem.requiresAcceptForViewing || this.isSignedIn) {
                itemSection.update(a_2.Q(new TextContentItem(consentItem.html, new MultiTypeHandler(15, this))));
            } else {
                itemSection.update(a_2.Q(new ChoiceItem(this.onClickConsent, 4)));
            }
        } else {
            itemSection.clear();
        }
    }
}
