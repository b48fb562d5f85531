package statusui;

import android.widget.TextView;

import app.order.model.OrderStatus;
import app.order.model.PaymentStatus;
import nl.brasario.auctionplatform.R;

/** What an order's status means for its screens. */
public final class OrderStatusUi {
    private OrderStatusUi() {
    }

    /** An order that is created or in payment still waits for the buyer's payment. */
    public static boolean isAwaitingPayment(OrderStatus status) {
        return status == OrderStatus.CREATED || status == OrderStatus.PAYMENT;
    }

    /**
     * Shows the status as text: an order awaiting payment tells the days (else hours) left to pay,
     * in the urgent colour when the payment is urgent; a paid order whose shipment is under way
     * says so.
     */
    public static void bindStatus(OrderStatus status, TextView tvStatus, Integer daysToPay, Integer hoursToPay,
            boolean isUrgentPayment, PaymentStatus shippingStatus) {
        android.content.Context context = tvStatus.getContext();
        String text;
        if (isAwaitingPayment(status)) {
            if (daysToPay != null && daysToPay > 0) {
                text = context.getString(R.string.order_status_pay_days, daysToPay);
            } else if (hoursToPay != null) {
                text = context.getString(R.string.order_status_pay_hours, hoursToPay);
            } else {
                text = context.getString(R.string.order_status_payment);
            }
        } else if (status == OrderStatus.DELIVERED) {
            text = context.getString(R.string.order_status_delivered);
        } else if (status == OrderStatus.CANCELED) {
            text = context.getString(R.string.order_status_canceled);
        } else if (status == OrderStatus.COLLECTION_PROCESS || status == OrderStatus.FINAL_WRITTEN_OFF) {
            text = context.getString(R.string.order_status_collection);
        } else if (status == OrderStatus.PROGRESS || shippingStatus == PaymentStatus.IN_PROGRESS) {
            text = context.getString(R.string.order_status_progress);
        } else {
            text = context.getString(R.string.order_status_paid);
        }
        tvStatus.setText(text);
        tvStatus.setTextColor(context.getColor(isAwaitingPayment(status) && isUrgentPayment ? R.color.status_highlight : R.color.status_neutral));
    }
}
