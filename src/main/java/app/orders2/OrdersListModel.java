package app.orders2;

import callbacks.BooleanAction;

import app.list.PagedLoaderViewModel;
import app.list.StateViewModel;
import app.ui.items.ChoiceItem;
import app.header.AreaTextItem;
import com.brasario.models.auction.order.api.OrdersResponse;

import sections.ItemSection;

import util.HashCombiner;

/**
 * The orders list. Its paged form (adapter with click and loaded callbacks), which only a left-out
 * file builds, is in OrdersListModelLibraryCopies, left out of the build.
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
     * The list as the orders screen builds it: a row for each order (update), emptied by reset; the
     * paged list's callbacks, banner and pages are not part of it.
     */
    public OrdersListModel(kotlin.jvm.functions.Function0 onRetry) {
        this(onRetry, null);
    }

    /** The same list whose rows, tapped, hand their order's id to onOpenDetails; its error row retries (onRetry). */
    public OrdersListModel(kotlin.jvm.functions.Function0 onRetry, BooleanAction onOpenDetails) {
        super(new ChoiceItem(onRetry, 5));
        this.header = null;
        this.footer = null;
        this.onOpenDetails = onOpenDetails;
        this.onPopOrders = null;
        this.bannerCallback = null;
        this.bannerSection = HashCombiner.newSection(true);
        this.adapter = null;
    }

    /** Shows a row for each order: its title; a tap opens its details (onOpenDetails, if given). */
    public final void update(java.util.List<OrdersResponse.Order> orders) {
        java.util.ArrayList<AreaTextItem> rows = new java.util.ArrayList<>(orders.size());
        for (OrdersResponse.Order order : orders) {
            String orderId = order.getOrderId();
            rows.add(new AreaTextItem(order.getTitle(), onOpenDetails == null ? null : () -> {
                onOpenDetails.invoke(orderId);
                return kotlin.Unit.INSTANCE;
            }));
        }
        update((java.util.Collection) rows);
    }

    /** Empties the list (before a view's first orders arrive). */
    public final void reset() {
        clear();
    }
}
