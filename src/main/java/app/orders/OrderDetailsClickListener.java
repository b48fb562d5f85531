/*
 * One click listener for an order line row, where the action code fixed at construction decides
 * which OrderLineItem callback runs. Each branch reads a value from the item's orderLine. Every
 * branch except code 5 stays silent when that value, or the object holding it, is null, so a click
 * on a row without that data does nothing.
 */
package app.orders;

import app.order.model.LineDetails;
import app.order.model.ShippingInfo;
import app.order.model.Voucher;
import app.util.collections.Intrinsics;

import android.view.View;

public final class OrderDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final OrderLineItem item;
    public OrderDetailsClickListener(OrderLineItem _item, int _action) {
        action = _action;
        item = _item;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 each pick a fixed callback. Any other value, negative numbers included,
        // falls to the default auction branch.
        switch (action) {
            case 0 : {
                OrderLineItem item_1 = item;
                // Throws if the listener was built with a null item, before any field is read.
                Intrinsics.checkNotNullParameter(item_1, "this$0");
                String trackTraceUrl = null;
                // A null shippingInfo and a null URL are both treated as nothing to track.
                ShippingInfo shippingInfo = item_1.orderLine.shippingInfo;
                if (shippingInfo != null) {
                    trackTraceUrl = shippingInfo.trackAndTraceUrl;
                }
                if (trackTraceUrl != null) {
                    item_1.onClickTrackOrder.invoke(trackTraceUrl);
                }
                return;
            }
            // Codes 1 and 2 run identical code: both pass the voucher's reservation URL to
            // onClickMakeReservation.
            case 1: {
                OrderLineItem item_1 = item;
                Intrinsics.checkNotNullParameter(item_1, "this$0");
                String reservationCode = null;
                Voucher voucher = item_1.orderLine.voucher;
                if (voucher != null) {
                    reservationCode = voucher.reservationUrl;
                }
                if (reservationCode != null) {
                    item_1.onClickMakeReservation.invoke(reservationCode);
                }
                return;
            }
            case 2: {
                OrderLineItem item_1 = item;
                Intrinsics.checkNotNullParameter(item_1, "this$0");
                String reservationCode = null;
                Voucher voucher = item_1.orderLine.voucher;
                if (voucher != null) {
                    reservationCode = voucher.reservationUrl;
                }
                if (reservationCode != null) {
                    item_1.onClickMakeReservation.invoke(reservationCode);
                }
                return;
            }
            // Codes 3 and 4 read the same voucher id but call different callbacks: code 3 goes to
            // onClickOpenEticket, code 4 to onClickOpenVoucher.
            case 3 : {
                OrderLineItem item_1 = item;
                Intrinsics.checkNotNullParameter(item_1, "this$0");
                String lotId = null;
                Voucher voucher = item_1.orderLine.voucher;
                if (voucher != null) {
                    lotId = voucher.id;
                }
                if (lotId != null) {
                    item_1.onClickOpenEticket.invoke(lotId);
                }
                return;
            }
            case 4: {
                OrderLineItem item_1 = item;
                Intrinsics.checkNotNullParameter(item_1, "this$0");
                String lotId = null;
                Voucher voucher = item_1.orderLine.voucher;
                if (voucher != null) {
                    lotId = voucher.id;
                }
                if (lotId != null) {
                    item_1.onClickOpenVoucher.invoke(lotId);
                }
                return;
            }
            case 5 : {
                OrderLineItem item_1 = item;
                Intrinsics.checkNotNullParameter(item_1, "this$0");
                // There is no null check here: the whole orderLine is passed as it is to
                // onClickMoreInfo.
                item_1.onClickMoreInfo.invoke(item_1.orderLine);
                return;
            }
            default : {
                OrderLineItem item_1 = item;
                Intrinsics.checkNotNullParameter(item_1, "this$0");
                LineDetails orderLine = item_1.orderLine;
                String erpProductId = orderLine.erpProductId;
                // Only erpProductId gates the call. productId is forwarded without a check.
                if (erpProductId != null) {
                    item_1.onClickOpenAuction.invoke(erpProductId, orderLine.productId);
                }
                return;
            }
        }
    }
}
