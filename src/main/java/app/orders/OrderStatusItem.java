/*
 * List item that shows an order's heading, its status text and a pay button. createViewHolder
 * binds three required views into an OrderStatusBinding, or throws naming the missing one. bind
 * fills them from the OrderDetails. Rows count as the same item when their orderIds match, and as
 * unchanged when their whole orders are equal.
 */
package app.orders;

import rootbinding.RootBinding;

import app.category.CategoryFragmentHandler;
import app.input.PasswordToggleListener;
import app.list.SpacedBindingItem;
import app.order.model.OrderDetails;
import app.order.model.OrderStatus;
import app.order.model.ShippingInfo;
import app.ui.binding.OrderStatusBinding;
import app.util.collections.Intrinsics;

import functions.BooleanAction;

import androidx.viewbinding.ViewBindings;

import list.Item;

import statusui.OrderStatusUi;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OrderStatusItem extends SpacedBindingItem {
    public final OrderDetails order;
    /**
     * Used on the pay button's click path. bind hands this item to PasswordToggleListener, not the
     * callback itself.
     */
    public final BooleanAction onClickPayment;

    public OrderStatusItem(OrderDetails order, CategoryFragmentHandler onClickPayment) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(onClickPayment, "onClickPayment");
        this.order = order;
        this.onClickPayment = onClickPayment;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558762;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return (other instanceof OrderStatusItem) && Intrinsics.areEqual(((OrderStatusItem) other).order, order);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return (other instanceof OrderStatusItem) && Intrinsics.areEqual(((OrderStatusItem) other).order.orderId, order.orderId);
    }

    @Override
    public final void bind(RootBinding binding, int position) {
        OrderStatusBinding orderStatusBinding = (OrderStatusBinding) binding;
        Intrinsics.checkNotNullParameter(orderStatusBinding, "binding");
        Context context = orderStatusBinding.root.getContext();
        OrderDetails orderDetails = order;
        // The order id fills a placeholder in a string resource, giving the title text.
        String title = context.getString(2132018110, orderDetails.orderId);
        orderStatusBinding.title.setText(title);
        TextView tvStatus = orderStatusBinding.status;
        Intrinsics.checkNotNullExpressionValue(tvStatus, "tvStatus");
        // OrderStatusUi sets the status text from the status, the days and hours left to pay, and
        // the urgency flag. The last argument is passed as null.
        OrderStatusUi.bindStatus(orderDetails.status, tvStatus, orderDetails.daysToPay, orderDetails.hoursToPay, orderDetails.isUrgentPayment, null);
        OrderStatus orderStatus = OrderStatus.PAID;
        OrderStatus orderStatus1 = orderDetails.status;
        // This must run after bindStatus. A PAID order with a track-and-trace code then gets a
        // different fixed text, which bindStatus would overwrite if the order were reversed.
        if (orderStatus1 == orderStatus) {
            ShippingInfo shippingInfo = orderDetails.shippingInfo;
            if ((shippingInfo != null ? shippingInfo.trackAndTraceCode : null) != null) {
                tvStatus.setText(2132018117);
            }
        }
        View btnMakePayment = orderStatusBinding.btnMakePayment;
        Intrinsics.checkNotNullExpressionValue(btnMakePayment, "btnMakePayment");
        // Visible only while payment is awaited. The listener is attached on every bind either
        // way.
        btnMakePayment.setVisibility(OrderStatusUi.isAwaitingPayment(orderStatus1) ? 0 : 8);
        btnMakePayment.setOnClickListener(new PasswordToggleListener(20, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId is set before each of the three lookups, so the exception names the first
        // absent view.
        int missingId = 2131362115;
        Button btnMakePayment = (Button) ViewBindings.findChildViewById(view, 2131362115);
        if (btnMakePayment != null) {
            missingId = 2131363331;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131363331);
            if (tvTitle != null) {
                missingId = 2131363369;
                TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, 2131363369);
                if (tvStatus != null) {
                    // The root view is cast to LinearLayout, so the layout's top view must be one.
                    return new OrderStatusBinding((LinearLayout) view, btnMakePayment, tvTitle, tvStatus);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
