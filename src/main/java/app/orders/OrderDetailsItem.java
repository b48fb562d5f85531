/*
 * List item that renders the full details of one order: order id and dates, delivery city and
 * address, track-and-trace, a price breakdown, and payment and invoice buttons. createViewHolder
 * resolves every required child view into an OrderDetailsBinding and fails fast, naming the first
 * missing view. bind fills that binding from the OrderDetails each time the row is bound. Optional
 * rows are shown or hidden on each bind according to which order fields are null, and the price
 * line containers are emptied and rebuilt each time. Button clicks go through
 * OrderItemClickListener and ClickHandler, which call back into the callbacks stored here.
 */
package app.orders;

import rootbinding.RootBinding;

import app.category.CategoryFragmentHandler;
import app.order.model.OrderDetails;
import app.order.model.OrderStatus;
import app.order.model.PriceInfo;
import app.order.model.ShippingInfo;
import app.ui.binding.LinearTwoTextBinding;
import app.ui.binding.OrderDetailsBinding;
import app.ui.resource.ClickHandler;
import app.util.collections.Intrinsics;

import app.functions.BooleanAction;

import rowbinding.ActionRowBinding;

import androidx.viewbinding.ViewBindings;

import list.Item;

import com.brasario.models.auction.Price;
import com.brasario.models.common.address.Address;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import util.result.Pair;

import pricing.PriceFormatter;

import statusui.OrderStatusUi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.SpacedBindingItem;

public final class OrderDetailsItem extends SpacedBindingItem {
    /**
     * Built once per item with the locale that is the default at construction: two-digit day, full
     * month name, four-digit year. A later locale change does not reach existing items. Every date
     * in bind goes through this formatter.
     */
    public final SimpleDateFormat dateFormat;
    public final OrderDetails order;
    /**
     * OrderItemClickListener invokes these: onClickPayment with the order id, and
     * onClickDownloadInvoice with the lot id.
     */
    public final BooleanAction onClickDownloadInvoice;
    public final BooleanAction onClickPayment;
    public final BooleanAction onClickTrackOrder;

    public OrderDetailsItem(OrderDetails order, CategoryFragmentHandler onClickPayment, CategoryFragmentHandler onClickTrackOrder, CategoryFragmentHandler onClickDownloadInvoice) {
        super();
        // All four arguments are checked, so a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(onClickPayment, "onClickPayment");
        Intrinsics.checkNotNullParameter(onClickTrackOrder, "onClickTrackOrder");
        Intrinsics.checkNotNullParameter(onClickDownloadInvoice, "onClickDownloadInvoice");
        this.order = order;
        this.onClickPayment = onClickPayment;
        this.onClickTrackOrder = onClickTrackOrder;
        this.onClickDownloadInvoice = onClickDownloadInvoice;
        this.dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    }

    @Override
    public final int getLayoutRes() {
        return 2131558763;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // areItemsTheSame already matches rows by orderId. This finer check compares whole orders
        // to decide whether the row's content changed.
        return (other instanceof OrderDetailsItem) && Intrinsics.areEqual(((OrderDetailsItem) other).order, order);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity is the orderId alone, so an updated copy of the same order counts as the same
        // row.
        return (other instanceof OrderDetailsItem) && Intrinsics.areEqual(((OrderDetailsItem) other).order.orderId, order.orderId);
    }

    @Override
    public final void bind(RootBinding binding, int position) {
        OrderDetailsBinding orderDetailsBinding = (OrderDetailsBinding) binding;
        Intrinsics.checkNotNullParameter(orderDetailsBinding, "binding");
        LinearTwoTextBinding orderRow = orderDetailsBinding.orderIdRow;
        // Every LinearTwoTextBinding row here takes its label in secondText and its value in
        // firstText.
        orderRow.secondText.setText(2132018109);
        OrderDetails orderDetails = order;
        String orderNumber = orderDetails.orderId;
        orderRow.firstText.setText(orderNumber);
        LinearTwoTextBinding wonDateRow = orderDetailsBinding.wonDateRow;
        wonDateRow.secondText.setText(2132018126);
        // wonDate is formatted without a null check, so every order must carry one.
        String currentDate = dateFormat.format(orderDetails.wonDate);
        wonDateRow.firstText.setText(currentDate);
        LinearTwoTextBinding paymentDate = orderDetailsBinding.paymentDateRow;
        View root = paymentDate.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout. It is set both ways on every
        // bind because the view may be recycled from another order. Text is written only when the
        // row is shown, so a hidden row may keep old text.
        root.setVisibility(orderDetails.paymentDate != null ? 0 : 8);
        if (orderDetails.paymentDate != null) {
            paymentDate.secondText.setText(2132018111);
            String paymentCurrentDate = dateFormat.format(orderDetails.paymentDate);
            paymentDate.firstText.setText(paymentCurrentDate);
        }
        ShippingInfo shippingInfo = orderDetails.shippingInfo;
        LinearTwoTextBinding shippingDate = orderDetailsBinding.shippingDateRow;
        View root2 = shippingDate.rootView;
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        // Shown only when shippingInfo exists and has a shippingDate. The inner checks repeat that
        // test before formatting.
        root2.setVisibility((shippingInfo != null ? shippingInfo.shippingDate : null) != null ? 0 : 8);
        if ((shippingInfo != null ? shippingInfo.shippingDate : null) != null) {
            shippingDate.secondText.setText(2132018115);
            String timeStamp = null;
            if (shippingInfo != null) {
                Date shippingCurrentDate = shippingInfo.shippingDate;
                if (shippingCurrentDate != null) {
                    timeStamp = dateFormat.format(shippingCurrentDate);
                }
            }
            shippingDate.firstText.setText(timeStamp);
        }
        ActionRowBinding delivery = orderDetailsBinding.deliveryRow;
        LinearLayout linearLayout = (LinearLayout) delivery.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        String deliveryCity = orderDetails.deliveryCity;
        // The row's visibility follows deliveryCity alone. The city text is set even when it is
        // null, which leaves it empty.
        linearLayout.setVisibility(deliveryCity != null ? 0 : 8);
        ((TextView) delivery.textView).setText(deliveryCity);
        TextView textView = (TextView) delivery.secondView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDeliveredDate");
        // The expected-delivery line is toggled on its own, so a city can show without a date.
        // When deliveryCity is null, though, the whole row is gone, date included.
        textView.setVisibility((orderDetails.expectedDeliveryDate) != null ? 0 : 8);
        View root3 = orderDetailsBinding.root;
        if (orderDetails.expectedDeliveryDate != null) {
            Context context = root3.getContext();
            String deliveredDate = dateFormat.format(orderDetails.expectedDeliveryDate);
            // The formatted date fills a placeholder in a string resource instead of being shown
            // bare.
            String expectedDeliveryClause = context.getString(2132018102, deliveredDate);
            textView.setText(expectedDeliveryClause);
        }
        Address address = shippingInfo != null ? shippingInfo.shippingAddress : null;
        LinearTwoTextBinding addressRow = orderDetailsBinding.addressRow;
        View root4 = addressRow.rootView;
        Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
        root4.setVisibility(address != null ? 0 : 8);
        if (address != null) {
            addressRow.secondText.setText(2132018116);
            String shippingAddress = address.formatAddress();
            addressRow.firstText.setText(shippingAddress);
        }
        ActionRowBinding trackAndTraceRow = orderDetailsBinding.trackAndTraceRow;
        LinearLayout linearLayout2 = (LinearLayout) trackAndTraceRow.root;
        // The row shows only when there is a track-and-trace code, and the button listener is set
        // only then. A recycled row that is hidden keeps its earlier listener, but that button
        // cannot be reached.
        linearLayout2.setVisibility((shippingInfo != null ? shippingInfo.trackAndTraceCode : null) != null ? 0 : 8);
        if ((shippingInfo != null ? shippingInfo.trackAndTraceCode : null) != null) {
            String code = shippingInfo.trackAndTraceCode;
            ((TextView) trackAndTraceRow.textView).setText(code);
            ((Button) trackAndTraceRow.secondView).setOnClickListener(new ClickHandler(shippingInfo, 4, this));
        }
        Context context_1 = root3.getContext();
        LayoutInflater from = LayoutInflater.from(context_1);
        ViewGroup container = orderDetailsBinding.linesContainer;
        // Clearing first keeps lines from piling up. A row bound three times with two price items
        // would otherwise hold six lines instead of two.
        container.removeAllViews();
        PriceInfo priceInfo = orderDetails.priceInfo;
        // Each pair holds a String label and a Price. The casts throw ClassCastException if the
        // list holds other types.
        for (Pair next : (List<Pair>) priceInfo.items) {
            String title = (String) next.first;
            Price orderItem = (Price) next.second;
            // Inflated with attachToRoot false so the container supplies the layout params, then
            // added explicitly exactly once.
            final View inflate = from.inflate(2131558694, container, false);
            container.addView(inflate);
            LinearTwoTextBinding titleText = LinearTwoTextBinding.bindSecond(inflate);
            titleText.secondText.setText(title);
            // Throws if the root view has no context, since the formatter takes one as an
            // argument.
            Intrinsics.checkNotNull(context_1);
            String itemPrice = PriceFormatter.format(orderItem, context_1);
            titleText.firstText.setText(itemPrice);
        }
        LinearTwoTextBinding subtotal = orderDetailsBinding.subtotalRow;
        subtotal.secondText.setText(2132018118);
        Intrinsics.checkNotNull(context_1);
        Price subTotal = priceInfo.subtotal;
        String subtotalValue = PriceFormatter.format(subTotal, context_1);
        subtotal.firstText.setText(subtotalValue);
        // The same container variable is reused for the surcharges, which are cleared and refilled
        // by the same pattern as the item lines.
        container = orderDetailsBinding.surchargesContainer;
        container.removeAllViews();
        for (Pair next : (List<Pair>) priceInfo.surcharges) {
            String titleText = (String) next.first;
            Price surchargePrice = (Price) next.second;
            final View inflate = from.inflate(2131558694, container, false);
            container.addView(inflate);
            LinearTwoTextBinding titleTextComp = LinearTwoTextBinding.bindSecond(inflate);
            titleTextComp.secondText.setText(titleText);
            String price = PriceFormatter.format(surchargePrice, context_1);
            titleTextComp.firstText.setText(price);
        }
        // The total appears in the summary and again in the pay button's label below.
        Price totalPrice = priceInfo.total;
        String price2 = PriceFormatter.format(totalPrice, context_1);
        orderDetailsBinding.totalPrice.setText(price2);
        Button btnMakePayment = orderDetailsBinding.btnMakePayment;
        Intrinsics.checkNotNullExpressionValue(btnMakePayment, "btnMakePayment");
        OrderStatus status = orderDetails.status;
        // The pay button shows only while OrderStatusUi reports that payment is awaited. Its label
        // and listener are set either way.
        btnMakePayment.setVisibility(OrderStatusUi.isAwaitingPayment(status) ? 0 : 8);
        String paymentPrice = PriceFormatter.format(totalPrice, context_1);
        String paymentDescription = context_1.getString(2132018112, paymentPrice);
        btnMakePayment.setText(paymentDescription);
        // Code 0 makes OrderItemClickListener pass the order id to onClickPayment.
        btnMakePayment.setOnClickListener(new OrderItemClickListener(this, 0));
        View btnDownloadInvoice = orderDetailsBinding.btnDownloadInvoice;
        Intrinsics.checkNotNullExpressionValue(btnDownloadInvoice, "btnDownloadInvoice");
        // This button and the pay button never show together. This one needs not-awaiting-payment
        // and a status other than PROGRESS, so an order in PROGRESS that is not awaiting payment
        // shows neither.
        btnDownloadInvoice.setVisibility(!OrderStatusUi.isAwaitingPayment(status) && status != OrderStatus.PROGRESS ? 0 : 8);
        // Code 1, like any non-zero code, makes OrderItemClickListener pass the order's lotId to
        // onClickDownloadInvoice.
        btnDownloadInvoice.setOnClickListener(new OrderItemClickListener(this, 1));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Before most lookups, missingId is set to the ID about to be searched, so whichever
        // lookup fails, the final exception names that view.
        int missingId = 2131362102;
        Button btnDownloadInvoice = (Button) ViewBindings.findChildViewById(view, 2131362102);
        // The labeled block lets a failed lookup fall or break through to the single throw at the
        // end, with missingId already set.
        lookup: {
            if (btnDownloadInvoice != null) {
                missingId = 2131362115;
                Button btnMakePayment = (Button) ViewBindings.findChildViewById(view, 2131362115);
                if (btnMakePayment != null) {
                    missingId = 2131362913;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362913) != null) {
                        missingId = 2131362916;
                        View orderIdRow = ViewBindings.findChildViewById(view, 2131362916);
                        if (orderIdRow != null) {
                            LinearTwoTextBinding orderIdRowBinding = LinearTwoTextBinding.bindFirst(orderIdRow);
                            missingId = 2131362917;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362917) != null) {
                                missingId = 2131362918;
                                LinearLayout linesContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131362918);
                                if (linesContainer != null) {
                                    missingId = 2131362932;
                                    View paymentDateRow = ViewBindings.findChildViewById(view, 2131362932);
                                    if (paymentDateRow != null) {
                                        LinearTwoTextBinding paymentDateRowBinding = LinearTwoTextBinding.bindFirst(paymentDateRow);
                                        missingId = 2131363095;
                                        View shippingDate = ViewBindings.findChildViewById(view, 2131363095);
                                        if (shippingDate != null) {
                                            LinearTwoTextBinding shippingDateRowBinding = LinearTwoTextBinding.bindFirst(shippingDate);
                                            missingId = 2131363096;
                                            View addressRow = ViewBindings.findChildViewById(view, 2131363096);
                                            if (addressRow != null) {
                                                LinearTwoTextBinding addressRowBinding = LinearTwoTextBinding.bindFirst(addressRow);
                                                missingId = 2131363172;
                                                View subTotalRow = ViewBindings.findChildViewById(view, 2131363172);
                                                if (subTotalRow != null) {
                                                    LinearTwoTextBinding subtotalRow = LinearTwoTextBinding.bindSecond(subTotalRow);
                                                    missingId = 2131363178;
                                                    LinearLayout surchargesContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131363178);
                                                    if (surchargesContainer != null) {
                                                        missingId = 2131363262;
                                                        View trackDelRow = ViewBindings.findChildViewById(view, 2131363262);
                                                        if (trackDelRow != null) {
                                                            // Views inside the track-and-trace row are searched
                                                            // within that row. A miss there throws at once with
                                                            // missingTrackId, resolved through the row's own
                                                            // resources.
                                                            int missingTrackId = 2131362130;
                                                            Button btnLayout = (Button) ViewBindings.findChildViewById(trackDelRow, 2131362130);
                                                            if (btnLayout != null) {
                                                                missingTrackId = 2131363209;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(trackDelRow, 2131363209);
                                                                if (textView != null) {
                                                                    if ((TextView) ViewBindings.findChildViewById(trackDelRow, 2131363241) != null) {
                                                                        // bind later reads the second argument back as
                                                                        // secondView, the Button, and the third as textView.
                                                                        ActionRowBinding trackDelRowLayout = new ActionRowBinding((LinearLayout) trackDelRow, btnLayout, textView, 20);
                                                                        missingId = 2131363263;
                                                                        View deliveryRow = ViewBindings.findChildViewById(view, 2131363263);
                                                                        if (deliveryRow != null) {
                                                                            int missingDeliveryId;
                                                                            // The delivery row repeats this pattern with
                                                                            // missingDeliveryId, starting from the same ID the
                                                                            // track-and-trace row also requires.
                                                                            if ((TextView) ViewBindings.findChildViewById(deliveryRow, 2131363241) != null) {
                                                                                missingDeliveryId = 2131363298;
                                                                                TextView tvDeliveredDate = (TextView) ViewBindings.findChildViewById(deliveryRow, 2131363298);
                                                                                if (tvDeliveredDate != null) {
                                                                                    missingDeliveryId = 2131363356;
                                                                                    TextView tvTextValue = (TextView) ViewBindings.findChildViewById(deliveryRow, 2131363356);
                                                                                    if (tvTextValue != null) {
                                                                                        ActionRowBinding delRowLayout = new ActionRowBinding((LinearLayout) deliveryRow, tvDeliveredDate, tvTextValue, 19);
                                                                                        // For the last two lookups, missingId is set only
                                                                                        // after a miss, and break lookup then reaches the
                                                                                        // shared throw.
                                                                                        TextView totalPrice = (TextView) ViewBindings.findChildViewById(view, 2131363379);
                                                                                        if (totalPrice != null) {
                                                                                            View wonDate = ViewBindings.findChildViewById(view, 2131363448);
                                                                                            if (wonDate != null) {
                                                                                                LinearTwoTextBinding wonDateRowBinding = LinearTwoTextBinding.bindFirst(wonDate);
                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                // layout's top view must be one.
                                                                                                return new OrderDetailsBinding((ConstraintLayout) view, btnDownloadInvoice, btnMakePayment, orderIdRowBinding, linesContainer, paymentDateRowBinding, shippingDateRowBinding, addressRowBinding, subtotalRow, surchargesContainer, trackDelRowLayout, delRowLayout, totalPrice, wonDateRowBinding);
                                                                                            }
                                                                                            missingId = 2131363448;
                                                                                            break lookup;
                                                                                        }
                                                                                        missingId = 2131363379;
                                                                                        break lookup;
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                // Reached only when the first view searched in the
                                                                                // delivery row is missing.
                                                                                missingDeliveryId = 2131363241;
                                                                            }
                                                                            String resourceName = deliveryRow.getResources().getResourceName(missingDeliveryId);
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                        // Reached when the delivery row itself is absent.
                                                                        // missingId already holds its ID.
                                                                        break lookup;
                                                                    }
                                                                    // Reached when the row's third searched view is
                                                                    // missing after the first two were found.
                                                                    missingTrackId = 2131363241;
                                                                }
                                                            }
                                                            String resourceName = trackDelRow.getResources().getResourceName(missingTrackId);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the NullPointerException
        // message.
        String error = view.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(error));
    }
}
