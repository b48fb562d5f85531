/*
 * List item for one order line. It shows the title, a status sentence chosen from the line's
 * dates, an optional icon, and a track button that appears only when a tracking link exists.
 * createViewHolder finds the three child views and builds an OrderLineBinding, and bind fills them
 * from orderLine. The track button's listener refers back to this item, which holds the click
 * callback. Both item identity and content are judged by equality of the line.
 */
package app.orders3;

import list.Item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import rootbinding.RootBinding;
import kotlin.jvm.functions.Function1;
import app.util.collections.Intrinsics;
import Kb.F_2;
import binding.OrderLineBinding;
import app.util.ContextHelper;
import app.list.SpacedBindingItem;
import listeners.IndexedClickListener;
import app.order.model.FulfilmentType;
import app.order.model.Line;

import java.util.Date;

public final class OrderLineItem extends SpacedBindingItem {
   public final Line orderLine;
   public final Function1 onTrackOrderClick;

   public OrderLineItem(Line orderLine, Function1 onClickTrackOrder) {
      this.orderLine = orderLine;
      this.onTrackOrderClick = onClickTrackOrder;
   }

   @Override
   public final int getLayoutRes() {
      return 2131558764;
   }

   @Override
   public final boolean areContentsTheSame(Item other) {
      return other instanceof OrderLineItem && Intrinsics.areEqual(((OrderLineItem) other).orderLine, this.orderLine);
   }

   @Override
   public final boolean areItemsTheSame(Item other) {
      // True only for another OrderLineItem whose orderLine is equal (a line has no id of its own).
      return other instanceof OrderLineItem && Intrinsics.areEqual(((OrderLineItem) other).orderLine, this.orderLine);
   }

   @Override
   public final void bind(RootBinding binding, int position) {
      OrderLineBinding viewBinding = (OrderLineBinding) binding;
      Line orderLine = this.orderLine;
      viewBinding.titleText.setText(orderLine.title);
      Context context = viewBinding.root.getContext();
      boolean isPartner = orderLine.fulfilmentType == FulfilmentType.FULFILLMENT_PARTNER;
      Date expectedDeliveryDate = orderLine.expectedDeliveryDate;
      Date actualDeliveryDate = orderLine.actualDeliveryDate;
      Date expireDate = orderLine.expireDate;
      String status;
      // Dates are checked in a fixed order: expected delivery, then actual delivery, then expiry.
      // A line with none of them gets a null status, which leaves the text empty. For example, a
      // FULFILLMENT_PARTNER line with an expected date shows that date. A line of another type
      // with an expected date and isFulfilledByPartner true shows the supplier name instead, even
      // when an actual delivery date is also set.
      if (expectedDeliveryDate != null) {
         if (isPartner) {
            status = context.getString(2132018147, ContextHelper.formatDate(expectedDeliveryDate, context, false));
         } else if (orderLine.isFulfilledByPartner) {
            status = context.getString(2132018144, orderLine.supplierName);
         } else {
            status = context.getString(2132018151);
         }
      } else if (actualDeliveryDate != null) {
         status = context.getString(2132018146, ContextHelper.formatDate(actualDeliveryDate, context, false));
      } else if (expireDate != null) {
         status = context.getString(2132018155, ContextHelper.formatDate(expireDate, context, false));
      } else {
         status = null;
      }

      // Only an order that merely has an expiry date gets the status icon.
      Drawable statusIcon;
      if (expireDate != null && expectedDeliveryDate == null && actualDeliveryDate == null) {
         statusIcon = e1.c_2.b(context, 2131230930);
      } else {
         statusIcon = null;
      }

      TextView statusText = viewBinding.statusText;
      // The icon is set or cleared on every bind, so a recycled view never keeps the icon from an
      // earlier line.
      TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(statusText, statusIcon, null, null, null);
      statusText.setText(status);
      View trackButton = viewBinding.trackButton;
      // 8 is View.GONE and 0 is View.VISIBLE, so the button takes no space when there is no
      // tracking link.
      trackButton.setVisibility(orderLine.trackAndTraceLink == null ? 8 : 0);
      trackButton.setOnClickListener(new IndexedClickListener(24, this));
   }

   @Override
   public final RootBinding createViewHolder(View view) {
      // id always holds the id looked up last, so the exception names the first required child
      // that is missing.
      int id = 2131362129;
      Button trackButton = (Button) F_2.p(view, 2131362129);
      if (trackButton != null) {
         id = 2131363316;
         TextView statusText = (TextView) F_2.p(view, 2131363316);
         if (statusText != null) {
            id = 2131363377;
            TextView titleText = (TextView) F_2.p(view, 2131363377);
            if (titleText != null) {
               return new OrderLineBinding((LinearLayout) view, trackButton, statusText, titleText);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
