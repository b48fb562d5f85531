package app.orders2;

import callbacks.BooleanAction;
import callbacks.Callback2;

import app.category.CategoryFragmentHandler;

import headers.HeaderItem;

import app.util.collections.Intrinsics;

import app.list.PagedLoaderViewModel;
import app.list.StateViewModel;
import app.ui.items.ChoiceItem;
import app.header.AreaTextItem;
import com.brasario.models.auction.order.api.OrdersResponse;

import logging.ExecutorLoggingHelper;

import app.orders3.MultiTypeItem;

import orderrows.OrderItem;

import sections.ItemSection;

import shared.ItemAction;

import util.HashCombiner;

/**
 * Paged list adapter with click and loaded callbacks.
 */
public final class OrdersListModel extends StateViewModel {
    public final BooleanAction header;
    public final BooleanAction footer;
    public final BooleanAction onOpenDetails;
    public final BooleanAction onPopOrders;
    public final BooleanAction bannerCallback;
    public final ItemSection bannerSection;
    public final PagedLoaderViewModel adapter;

    /**
     * onAllAuctionsClicked is only handed to the adapter's ItemAction and is not kept as a field.
     */
    public OrdersListModel(
            Callback2 onAllAuctionsClicked,
            ExecutorLoggingHelper refresh,
            OpenDetailsReference header,
            CategoryFragmentHandler footer,
            OpenDetailsReference onOpenDetails,
            OrdersResultHandler onPopOrders,
            OrdersResultHandler bannerCallback) {
        // refresh is wrapped as the base state item before any section exists.
        super(new OrderItem(refresh, 5));
        Intrinsics.checkNotNullParameter(onAllAuctionsClicked, "onAllAuctionsClicked");
        this.header = header;
        this.footer = footer;
        this.onOpenDetails = onOpenDetails;
        this.onPopOrders = onPopOrders;
        this.bannerCallback = bannerCallback;
        this.bannerSection = HashCombiner.newSection(true);
        this.adapter = new PagedLoaderViewModel(
                new HeaderItem(14, this), new ExecutorLoggingHelper(0, this, OrdersListModel.class, "error", "error()V", 0, 11), new ItemAction(this, 16, onAllAuctionsClicked));
        // The item type and active flag are set before the adapter is added as a section.
        this.adapter.setItemType(new MultiTypeItem(0));
        this.adapter.setActive(true);
        // Sections appear in the order they are added: the banner first, then the paged list.
        this.addSection(this.bannerSection);
        this.addSection(this.adapter);
    }

    /**
     * The list as the orders screen builds it: a row for each order (update), emptied by reset; the
     * paged list's callbacks, banner and pages are not part of it.
     */
    public OrdersListModel() {
        super(new ChoiceItem((kotlin.jvm.functions.Function0) null, 5));
        this.header = null;
        this.footer = null;
        this.onOpenDetails = null;
        this.onPopOrders = null;
        this.bannerCallback = null;
        this.bannerSection = HashCombiner.newSection(true);
        this.adapter = null;
    }

    /** Shows a row for each order: its title. */
    public final void update(java.util.List<OrdersResponse.Order> orders) {
        java.util.ArrayList<AreaTextItem> rows = new java.util.ArrayList<>(orders.size());
        for (OrdersResponse.Order order : orders) {
            rows.add(new AreaTextItem(order.getTitle()));
        }
        update((java.util.Collection) rows);
    }

    /** Empties the list (before a view's first orders arrive). */
    public final void reset() {
        clear();
    }
}
