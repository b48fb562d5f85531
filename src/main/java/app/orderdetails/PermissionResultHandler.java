/*
 * Two fragment callbacks for order details. c takes a permission result map: if write-storage
 * access is granted, it resumes the pending invoice or voucher download held in the view model's
 * ticketFlow, and if not, it reports the denial on the fragment's view. g reloads the order by
 * writing the order id from the navigation arguments into voucherId.
 */
package app.orderdetails;

import androidx.lifecycle.u0_2;

import app.input.PasswordToggleListener;
import app.observer.ActionWrapper;
import app.util.collections.Intrinsics;

import coroutines.BuildersKt;

import errors.IllegalStateExceptionHelper;

import java.util.Map;

import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment;

public final class PermissionResultHandler implements v2.i_2, g.a_2 {
    public final OrderDetailsFragment fragment;

    public PermissionResultHandler(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    // Permission request result
    @Override
    public void c(Object result) {
        Map map = (Map) result;
        OrderDetailsFragment orderFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        // A missing key gives null, which fails the TRUE check and counts as a denial.
        if (Intrinsics.areEqual(map.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE)) {
            ActionWrapper wrapper = (ActionWrapper) orderFragment.getViewModel().ticketFlow.d();
            // With no wrapper or no wrapped event, nothing is pending and nothing happens.
            if (wrapper != null) {
                OrderDetailsEvent event = (OrderDetailsEvent) wrapper.action;
                if (event != null) {
                    if (event instanceof InvoiceEvent) {
                        OrderDetailsViewModel viewModel = orderFragment.getViewModel();
                        String lotId = ((InvoiceEvent) event).lotId;
                        Intrinsics.checkNotNullParameter(lotId, "lotId");
                        // The invoice download starts as a DownloadInvoiceAction built from the
                        // view model and the lot id.
                        BuildersKt.w(u0_2.n(viewModel), null, 0, new DownloadInvoiceAction(viewModel, lotId, null), 3);
                    } else {
                        // An event that is neither an invoice nor a voucher throws.
                        if (!(event instanceof VoucherEvent)) {
                            throw new IllegalStateExceptionHelper(0);
                        }
                        orderFragment.getViewModel().downloadVoucherOrEticket(((VoucherEvent) event).voucherId);
                    }
                }
            }
        } else {
            // True when the system would not show a rationale; only then does the message get an
            // extra action bound to the fragment.
            boolean permanentlyDenied = !orderFragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
            z7.i_2 snackbar = z7.i_2.f(orderFragment.requireView(), 2132018359, 0);
            if (permanentlyDenied) {
                snackbar.h(2132018361, new PasswordToggleListener(18, orderFragment));
            }
            snackbar.i();
        }
    }

    // Refresh: reload the order
    @Override
    public void g() {
        OrderDetailsFragment orderFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        OrderDetailsViewModel viewModel = orderFragment.getViewModel();
        OrderDetailsFragmentArgs value = (OrderDetailsFragmentArgs) orderFragment.navArgs.getValue();
        // The reload is driven by writing the order id into voucherId.
        viewModel.voucherId.k(value.orderId);
    }
}
