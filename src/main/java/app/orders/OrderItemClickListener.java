/*
 * Click listener for the two buttons in OrderDetailsItem. Code 0 sends the order id to
 * onClickPayment, and every other code sends the lot id to onClickDownloadInvoice.
 */
package app.orders;

import app.util.collections.Intrinsics;

import android.view.View;

public final class OrderItemClickListener implements View.OnClickListener {
    public final int action;
    public final OrderDetailsItem item;

    public OrderItemClickListener(OrderDetailsItem _item, int _action) {
        action = _action;
        item = _item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                OrderDetailsItem item = this.item;
                // Throws if the listener was built with a null item.
                Intrinsics.checkNotNullParameter(item, "this$0");
                String orderNumber = item.order.orderId;
                item.onClickPayment.invoke(orderNumber);
                return;
            default:
                OrderDetailsItem item_1 = this.item;
                Intrinsics.checkNotNullParameter(item_1, "this$0");
                String lotId = item_1.order.lotId;
                // The lotId is passed on without a null check.
                item_1.onClickDownloadInvoice.invoke(lotId);
        }
    }
}
