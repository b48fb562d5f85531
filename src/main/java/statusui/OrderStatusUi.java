package statusui;

import app.order.model.OrderStatus;

/** What an order's status means for its screens. */
public final class OrderStatusUi {
    private OrderStatusUi() {
    }

    /** An order that is created or in payment still waits for the buyer's payment. */
    public static boolean isAwaitingPayment(OrderStatus status) {
        return status == OrderStatus.CREATED || status == OrderStatus.PAYMENT;
    }
}
