package app.orders3;

import android.view.View;

/**
 * One listener class for three controls of an order row, each passing the order to its
 * callback.
 */
public final class OrderClickListener implements View.OnClickListener {
   public final int type;
   public final OrderListItem holder;

   public OrderClickListener(OrderListItem holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
      case 0: {
         OrderListItem item = this.holder;
         item.onClickOrder.invoke(item.order);
         return;
      }
      case 1: {
         OrderListItem item = this.holder;
         item.onClickPayment.invoke(item.order);
         return;
      }
      // Any type other than 0 or 1 goes to onClickMoreInfo.
      default: {
         OrderListItem item = this.holder;
         item.onClickMoreInfo.invoke(item.order);
         return;
      }
      }
   }
}
