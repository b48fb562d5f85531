package app.orders2;

import callbacks.BooleanAction;

import app.list.PagedLoaderViewModel;
import app.list.StateViewModel;
import app.ui.items.ChoiceItem;
import app.account.login.OrdersPagingSourceKt;
import app.order.model.OrderSummary;
import app.orders3.OrderListItem;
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
        this(onRetry, null, null, null);
    }

    /**
     * The list as the orders screen builds it: its rows' image and more-info taps hand the order's id to onOpenDetails,
     * their pay button to onPay (footer, the order's payment), a line's track button its link to onTrack.
     */
    public OrdersListModel(kotlin.jvm.functions.Function0 onRetry, BooleanAction onOpenDetails, BooleanAction onPay, BooleanAction onTrack) {
        super(new ChoiceItem(onRetry, 5));
        this.header = onTrack;
        this.footer = onPay;
        this.onOpenDetails = onOpenDetails;
        this.onPopOrders = null;
        this.bannerCallback = null;
        this.bannerSection = HashCombiner.newSection(true);
        this.adapter = null;
    }

    /** Shows a row for each order (OrderListItem: image, status, price, winning date, its lines). */
    public final void update(java.util.List<OrdersResponse.Order> orders) {
        java.util.ArrayList<OrderListItem> rows = new java.util.ArrayList<>(orders.size());
        kotlin.jvm.functions.Function1<OrderSummary, kotlin.Unit> open = order -> call(onOpenDetails, order.id);
        for (OrdersResponse.Order order : orders) {
            rows.add(new OrderListItem(OrdersPagingSourceKt.toOrder(order), open, order2 -> call(footer, order2.id), open,
                    line -> call(header, line.trackAndTraceLink)));
        }
        update((java.util.Collection) rows);
    }

    private static kotlin.Unit call(BooleanAction action, Object value) {
        if (action != null) action.invoke(value);
        return kotlin.Unit.INSTANCE;
    }

    /** Empties the list (before a view's first orders arrive). */
    public final void reset() {
        clear();
    }
}
