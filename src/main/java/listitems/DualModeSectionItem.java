/*
 * Wraps a ChoiceItem in one of two section layouts, chosen by constructor. The four-lambda
 * constructor sets mode 1 and builds a section holding a single InfoItem with the
 * bidding_automatic_no_bids string. The constructor taking category handlers sets mode 0, adds a
 * section from HashCombiner.newSection and registers a CollectionItem as that section's observer.
 * showLoadingState branches on that mode.
 */
package listitems;

import app.auction.dispatch.AuctionActionLambda;
import app.auction.dispatch.AuctionBiActionLambda;
import app.auction.dispatch.MultiLambda;
import app.category.CategoryFragmentHandler;
import app.list.StateViewModel;
import app.ui.items.ChoiceItem;
import app.ui.resource.AppResource;
import app.auction.items2.InfoItem;
import messages.CollectionItem;

import sections.AdapterObserver;
import sections.ItemSection;

import util.HashCombiner;

import nl.brasario.auctionplatform.R;

public final class DualModeSectionItem extends StateViewModel {
    /**
     * Holds the binder lambda in mode 1 and the CollectionItem in mode 0, hence the Object type.
     */
    public final Object actionBinder;
    public final ItemSection adapter;
    public final kotlin.Function headerState;
    // 0: section with a collection footer, 1: section with a fixed info item.
    public final int mode;

    public DualModeSectionItem(AuctionActionLambda choiceAction, MultiLambda header, AuctionBiActionLambda binder, AuctionActionLambda infoAction) {
        super(new ChoiceItem(choiceAction, 5));
        this.mode = 1;
        this.headerState = header;
        this.actionBinder = binder;
        ItemSection section = new ItemSection();
        section.addItem(new InfoItem(null, new AppResource(R.string.bidding_automatic_no_bids), null, infoAction, 5));
        this.adapter = section;
    }

    @Override
    public final void showLoadingState() {
        ItemSection itemSection;
        switch (this.mode) {
            case 0:
                // Mode 0 refreshes its own section only after the parent has switched to loading.
                super.showLoadingState();
                itemSection = this.adapter;
                break;
            default:
                // Mode 1 refreshes this item first and then switches the parent to loading; its
                // info section is not refreshed.
                refresh();
                super.showLoadingState();
                return;
        }
        itemSection.refresh();
    }

    public DualModeSectionItem(AuctionActionLambda choiceAction, AuctionActionLambda collectionAction, CategoryFragmentHandler collectionHandler, CategoryFragmentHandler header) {
        super(new ChoiceItem(choiceAction, 5));
        this.mode = 0;
        this.headerState = header;
        ItemSection n2 = HashCombiner.newSection(true);
        this.adapter = n2;
        Object collectionItem = new CollectionItem(collectionAction, collectionHandler);
        this.actionBinder = collectionItem;
        addSection(n2);
        n2.registerObserver((AdapterObserver) collectionItem);
    }
}
