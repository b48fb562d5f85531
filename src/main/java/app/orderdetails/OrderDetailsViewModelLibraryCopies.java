package app.orderdetails;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.u0_2;
import app.util.collections.Checks;
import coroutines.CoroutineBuilders;

/**
 * Left out of the build for good: OrderDetailsViewModel's voucher branch, moved here verbatim. It loads
 * vouchers and e-tickets through VoucherLoadBlock and VoucherLoadCoroutine, which no file holds, and no API
 * in the tree serves vouchers (the order API has only the orders and an order's details) nor does any file
 * hold the download service's work.
 */
final class OrderDetailsViewModelLibraryCopies {
    private OrderDetailsViewModelLibraryCopies(OrderDetailsViewModel self) {
        /**
         * Derived from voucherId through OrderDetailsCallback kind 1. Field initializers run in
         * textual order, so voucherId must be declared above this line or it would still be null
         * here.
         */
        final Z_2 voucherLiveData = u0_2.v(self.voucherId, new OrderDetailsCallback(1, self));
    }

    /**
     * Serves both vouchers and e-tickets. Every call launches its own coroutine.
     */
    public static void downloadVoucherOrEticket(OrderDetailsViewModel self, String voucherId) {
        Checks.checkNotNullParameter(voucherId, "voucherId");
        CoroutineBuilders.launch(u0_2.n(self), null, 0, new VoucherLoadCoroutine(self, voucherId, null), 3);
    }
}
