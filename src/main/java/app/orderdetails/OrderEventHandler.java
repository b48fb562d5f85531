/*
 * Handles two order-details events, chosen by kind. Kind 0 renders a loading Result into the
 * screen's OrderAdapter, and any other kind opens a PDF URI in an outside viewer. A successful
 * result becomes an adapter list with one status item, then one line item per order line, then one
 * details item. Both paths use the fragment and binding given at construction, and each returns
 * Unit.
 */
package app.orderdetails;

import list.Item;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auction.dispatch.AuctionBiActionLambda;
import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;
import app.category.CategoryFragmentHandler;
import app.collections2.CollectionSizes;
import kotlin.collections.CollectionsKt;
import app.order.model.LineDetails;
import app.order.model.OrderDetails;
import app.orders.OrderAdapter;
import app.orders.OrderDetailsItem;
import app.orders.OrderLineItem;
import app.orders.OrderStatusItem;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import bindings.ConnectionStatusBinding;

import crash.CrashReporter;

import app.logging.LoggerHolder;

import errors.IllegalStateExceptionHelper;

import functions.BooleanAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import logging.Logger2;

import kotlin.Unit;

import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment;

public final class OrderEventHandler extends FunctionBase implements BooleanAction
{
    public final int kind;
    public final ConnectionStatusBinding binding;
    public final OrderDetailsFragment fragment;

    /**
     * Sets kind 0, the Result handler; the other constructor takes the same arguments in reverse
     * order and sets kind 1.
     */
    public OrderEventHandler(ConnectionStatusBinding binding, OrderDetailsFragment fragment){super(1);

        this.kind = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    public OrderEventHandler(OrderDetailsFragment fragment, ConnectionStatusBinding binding){super(1);

        this.kind = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0)
    {
        Unit unit   = Unit.INSTANCE;
        ConnectionStatusBinding statusBinding = this.binding;
        OrderDetailsFragment orderFragment = this.fragment;

        switch(this.kind){
        case 0:{
            // p0 must be a Result; any other type throws ClassCastException.
            Result result = (Result) p0;
            if (result instanceof ErrorResult) {
                ((SwipeRefreshLayout) statusBinding.swipeRefreshLayout).setRefreshing(false);
                ((OrderAdapter) orderFragment.analyticsTracker.getValue()).showErrorState();
            }
            else                 {
                // Loading leaves the spinner as it is and shows the idle state, and any Result
                // that is not an error, loading or success throws.
                if (!Intrinsics.areEqual(result, Loading.INSTANCE)) {
                    if (!(result instanceof SuccessResult)) {
                        throw new IllegalStateExceptionHelper(0);
                    }
                    ((SwipeRefreshLayout) statusBinding.swipeRefreshLayout).setRefreshing(false);
                    // analyticsTracker is a lazy holder whose value is used here as the
                    // OrderAdapter.
                    OrderAdapter value = (OrderAdapter) orderFragment.analyticsTracker.getValue();
                    OrderDetails order = (OrderDetails) ((SuccessResult) result).data;
                    value.getClass();
                    Intrinsics.checkNotNullParameter(order, "order");
                    CategoryFragmentHandler onClickRetry = (CategoryFragmentHandler) value.onClickRetry;
                    List list = CollectionsKt.mutableListOf(new Item[]{new OrderStatusItem(order, onClickRetry)});
                    Iterable lines = (Iterable) order.lines;
                    int size = CollectionSizes.sizeOf(lines);
                    // Sized to the line count, so the list does not grow while it is filled.
                    ArrayList lineItems = new ArrayList<OrderLineItem>(size);
                    Iterator iterator = lines.iterator();
                    BooleanAction onClickCancel;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // Read on every pass, the last one included, so onClickCancel is set after
                        // the loop even when the order has no lines.
                        onClickCancel = value.onClickCancel;
                        if (!hasNext) {
                            break;
                        }
                        LineDetails line = (LineDetails) iterator.next();
                        CategoryFragmentHandler paymentHandler = (CategoryFragmentHandler) value.onClickPayment;
                        CategoryFragmentHandler trackOrderHandler = (CategoryFragmentHandler) value.onClickTrackOrder;
                        CategoryFragmentHandler rateHandler = (CategoryFragmentHandler) value.onClickRate;
                        CategoryFragmentHandler cancelHandler = (CategoryFragmentHandler) onClickCancel;
                        CategoryFragmentHandler contactSellerHandler = (CategoryFragmentHandler) value.onClickContactSeller;
                        AuctionBiActionLambda addressFormatter = (AuctionBiActionLambda) value.addressFormatter;
                        Date wonDate = order.wonDate;
                        // Every line item shares the order's wonDate and the same adapter
                        // handlers.
                        lineItems.add(new OrderLineItem(line, wonDate, paymentHandler, trackOrderHandler, rateHandler, cancelHandler, contactSellerHandler, addressFormatter));
                    }                    list.addAll(lineItems);
                    CategoryFragmentHandler cancelHandler = (CategoryFragmentHandler) onClickCancel;
                    CategoryFragmentHandler downloadInvoiceHandler = (CategoryFragmentHandler) value.onClickDownloadInvoice;
                    // With two order lines the list ends as status, line, line, details: four
                    // items.
                    list.add(new OrderDetailsItem(order, onClickRetry, cancelHandler, downloadInvoiceHandler));
                    // An adapter that already shows items gets updateItems, and an empty one gets
                    // replaceItems.
                    if (value.hasItems()) {
                        value.updateItems(list);
                    } else {
                        value.replaceItems(list);
                    }
                } else {
                    ((OrderAdapter) orderFragment.analyticsTracker.getValue()).showIdleState();
                }
            }
            return unit;
        }

        default:{
            Uri uri = (Uri) p0;
            Intrinsics.checkNotNullParameter(uri, "uri");
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "application/pdf");
                // Flag 1 grants the receiving viewer read access to the URI.
                intent.setFlags(1);
                orderFragment.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                CrashReporter crashReporter = orderFragment.crashReporter;
                // crashReporter is a late-set property, so reaching this point before it is set
                // throws instead of reporting.
                if (crashReporter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
                    throw null;
                }
                crashReporter.logException(exception);
                Logger2 logger = LoggerHolder.logger;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);
                z7.i_2.f((CoordinatorLayout) statusBinding.coordinatorLayout, 2132018107, -1).i();
            }
            return unit;
        }
        }
    }
}
