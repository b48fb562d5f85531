/*
 * Zero-argument callback for the orders screen whose behavior depends on kind. Kind 0 sends a
 * category deeplink for the fragment's allAuctions category to the shared auction list view model.
 * Any other kind builds an OrdersListModel whose retry, open-details and pay callbacks are
 * references bound to the fragment's OrdersViewModel.
 */
package app.orders2;

import app.auctions.AuctionListViewModel;

import callbacks.Callback2;

import app.category.CategoryFragmentHandler;

import com.brasario.models.auction.category.Category;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import logging.ExecutorLoggingHelper;

import nl.brasario.auctionplatform.features.orders.presentation.OrdersFragment;

import nl.brasario.auctionplatform.routing.CategoryDeeplink;

import util.result.Unit;

/**
 * Opens all auctions through a category deeplink, or builds the orders list model.
 */
public final class OrdersClickAction extends FunctionBase implements Callback2 {
    /**
     * 0 selects the deeplink branch; every other value builds the list model.
     */
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersClickAction(OrdersFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                OrdersFragment ordersFragment = fragment;
                // allAuctions is late-initialized, so reading it before the fragment sets it
                // throws. The throw null after the call keeps the branch from falling through even
                // if that call returns.
                Category allAuctions = ordersFragment.allAuctions;
                if (allAuctions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allAuctions");
                    throw null;
                }

                // Only the category slot is filled; the other two deeplink arguments are null.
                CategoryDeeplink deeplink = new CategoryDeeplink(null, allAuctions, null);
                ((AuctionListViewModel) ordersFragment.sharedViewModel.getValue()).handleDeeplink(deeplink);
                return Unit.INSTANCE;
            }
            default: {
                OrdersFragment ordersFragment = fragment;
                OrdersClickAction refreshAction = ordersFragment.refreshAction;
                // Each reference below gets the view model from its own getOrdersViewModel call as
                // its bound receiver.
                OrdersViewModel viewModel = ordersFragment.getOrdersViewModel();
                // Reference to the view model's refresh method, given by method name and JVM
                // signature; it becomes the list's retry action.
                ExecutorLoggingHelper refresh = new ExecutorLoggingHelper(0, viewModel, OrdersViewModel.class, "refresh", "refresh()V", 0, 10);
                viewModel = ordersFragment.getOrdersViewModel();
                CategoryFragmentHandler startPaymentFlow = new CategoryFragmentHandler(1, viewModel, OrdersViewModel.class, "startPaymentFlow", "startPaymentFlow(Ljava/lang/String;)V", 0, 13);
                viewModel = ordersFragment.getOrdersViewModel();
                // Opens details with popOrders false. It is passed as openDetails::invoke so that
                // it fits the BooleanAction parameter of OrdersListModel.
                OpenDetailsReference openDetails = new OpenDetailsReference(1, viewModel, OrdersViewModel.class, "openOrderDetails", "openOrderDetails(Ljava/lang/String;Z)V", 0, 0);
                viewModel = ordersFragment.getOrdersViewModel();
                OpenDetailsReference openDetailsOther = new OpenDetailsReference(1, viewModel, OrdersViewModel.class, "openOrderDetails", "openOrderDetails(Ljava/lang/String;Z)V", 0, 1);
                OrdersResultHandler firstMessageHandler = new OrdersResultHandler(ordersFragment, 3);
                OrdersResultHandler secondMessageHandler = new OrdersResultHandler(ordersFragment, 4);
                // OrdersListModel(onRetry, onOpenDetails, onPay, onTrack): refresh retries, openDetails opens an
                // order, startPaymentFlow pays; no track callback is built here. The other callbacks are the
                // paged form's (OrdersListModelLibraryCopies).
                return new OrdersListModel(refresh, openDetails::invoke, startPaymentFlow, null);
            }
        }
    }
}
