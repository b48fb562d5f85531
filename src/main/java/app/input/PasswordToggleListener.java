package app.input;

import android.view.View;

import app.home.adapter.CategoryItem;
import app.orders.OrderStatusItem;
import app.ui.items.ReservationLineItem;

import listitems.SearchResultItem;

/**
 * A click listener shared by several views, chosen by kind. Kind 11: a home category button
 * passes its category on to the item's click callback. Kind 16: an order line's reserve button passes
 * its line on to the row's reservation callback. Kind 20: an order's pay button passes its order id on to the
 * status row's payment callback. Kind 23: an inbox row (its message item) handles
 * the click itself. Kind 29: a search suggestion row passes its text on to the item's click callback.
 */
public final class PasswordToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PasswordToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11: {
                CategoryItem item = (CategoryItem) target;
                item.onClickCategory.invoke(item.category);
                return;
            }
            case 16: {
                ReservationLineItem item = (ReservationLineItem) target;
                item.onClickMakeReservation.invoke(item.line);
                return;
            }
            case 20: {
                OrderStatusItem item = (OrderStatusItem) target;
                item.onClickPayment.invoke(item.order.orderId);
                return;
            }
            case 23:
                ((View.OnClickListener) target).onClick(view);
                return;
            case 29: {
                SearchResultItem item = (SearchResultItem) target;
                item.onClick.invoke(item.text);
                return;
            }
            default:
                throw new IllegalStateException("No click handling for kind " + kind);
        }
    }
}
