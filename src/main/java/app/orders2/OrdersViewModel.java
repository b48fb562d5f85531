package app.orders2;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.J1_2;

import app.ui.binding.ConfigHolder;


import app.util.collections.Intrinsics;

import composite.CompositeDependency;

import navigation.Navigator;
import navigation.ShowMessageEvent;

import app.account.login.OrdersPagingSource;

import util.result.Unit;

import app.auction.ui.BaseViewModel;

/**
 * ViewModel for the Orders flow.
 */
public final class OrdersViewModel extends BaseViewModel {
    public final J1_2 repository;
    public final CompositeDependency paging;
    public final ConfigHolder resources;
    public final Navigator navigator;
    public final a0_2 refreshTrigger;
    public final a0_2 detailsRequest;
    public final j_2 orders;
    /** The customer's orders, loaded again on each refresh. */
    public final androidx.lifecycle.LiveData<java.util.List<com.brasario.models.auction.order.api.OrdersResponse.Order>> pagedOrders;

    /**
     * popOrders selects OpenDetailsAndPopOrdersAction over OpenDetailsAction; both are dispatched
     * wrapped in ShowMessageEvent.
     */
    public final void openOrderDetails(String orderId, boolean popOrders) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Navigator navigator = this.navigator;
        if (popOrders) {
            navigator.navigate(new ShowMessageEvent(new OpenDetailsAndPopOrdersAction(orderId)));
        } else {
            navigator.navigate(new ShowMessageEvent(new OpenDetailsAction(orderId)));
        }
    }

    /** Pays the order: its payment link, as the details request that the screen opens in the browser. */
    public final void startPaymentFlow(String orderId) {
        builders.BuildersKt.launch(u0_2.n(this), null, 0, new LiveDataLoader(this, orderId, null), 3);
    }

    /** The orders list as the screen last showed it. */
    public java.util.List combinedOrdersList;

    /** Opens an order's details (the orders screen's name for openOrderDetails). */
    public final void navigateToOrderDetails(String orderId, boolean popOrders) {
        openOrderDetails(orderId, popOrders);
    }

    public OrdersViewModel(J1_2 repository, CompositeDependency paging, ConfigHolder resources, Navigator navigator) {
        // Only navigator is null-checked. resources must also be non-null, because orders reads
        // resources.value below.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.repository = repository;
        this.paging = paging;
        this.resources = resources;
        this.navigator = navigator;
        this.refreshTrigger = new a0_2(Unit.INSTANCE);
        this.detailsRequest = new a0_2();
        this.orders = u0_2.b(((OrdersPagingSource) ((J1_2) resources.value).b).pagingFlowRef, null, 3);
        // Built from refreshTrigger, which must already be assigned; keep this order.
        this.pagedOrders = OrdersPages.pagedOrders(this);
    }
}
