package albevex;

import androidx.lifecycle.a0_2;

import app.auction.ui.BaseViewModel;
import app.category3.ScreenAnalyticsTracker;
import app.handlers.MultiTypeHandler;
import navigation.Navigator;
import app.observer.ActionWrapper;
import com.brasario.models.auction.order.api.OrderDetailsResponse;
import app.platform.PlatformAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for one order line. It holds the published line, one-off messages and coordinates,
 * and the states its screen observes.
 */
public final class AlbeVexViewModel extends BaseViewModel {
   public final PlatformAdapter platform;
   public final Navigator navigator;
   public final MultiTypeHandler handler;
   public final ScreenAnalyticsTracker screenTracker;
   public final ActionWrapper actionWrapper;
   public final a0_2 lineDetails;
   public final a0_2 messages;
   public final a0_2 coordinates;
   public final androidx.lifecycle.j_2 consentState;
   /** The rows of the shown order line. */
   public final a0_2<java.util.List<Object>> orderLineState = new a0_2<>();
   /** One-off error messages (texts). */
   public final a0_2<ActionWrapper<String>> errorEvent = new a0_2<>();
   public final a0_2<OrderLineUiState> uiState = new a0_2<>(new OrderLineUiState(false));
   /** The product whose auction to open (its ERP product id). */
   public final a0_2<String> openAuctionEvent = new a0_2<>();
   /** The id of the order line the screen shows. */
   public String orderLineId;

   public AlbeVexViewModel(PlatformAdapter platform, Navigator navigator, composite.CompositeDependency sourceHolder, MultiTypeHandler handler, ScreenAnalyticsTracker screenTracker, ActionWrapper actionWrapper) {
      super();
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      this.platform = platform;
      this.navigator = navigator;
      this.handler = handler;
      this.screenTracker = screenTracker;
      this.actionWrapper = actionWrapper;
      this.lineDetails = new a0_2();
      this.messages = new a0_2();
      this.coordinates = new a0_2();
      // The consent state observed from a storage source (in no file) is in
      // AlbeVexViewModelLibraryCopies, left out of the build.
      this.consentState = new androidx.lifecycle.j_2();
   }

   /** Takes the shown line out of the order's rows. */
   public final void setOrderDetails(java.util.List<Object> rows) {
      java.util.ArrayList<Object> line = new java.util.ArrayList<>();
      for (Object row : rows) {
         if (row instanceof OrderDetailsResponse.OrderLineItems && ((OrderDetailsResponse.OrderLineItems) row).getOrderLineId().equals(orderLineId)) {
            line.add(row);
         }
      }
      this.orderLineState.k(line);
      load();
   }

   /** Loads what the screen shows beside the line: the location it is picked up at (its GPS coordinates). */
   public final void load() {
      java.util.List<Object> line = this.orderLineState.d();
      if (line != null && !line.isEmpty()) {
         OrderDetailsResponse.OrderLineItems item = (OrderDetailsResponse.OrderLineItems) line.get(0);
         if (item.getGpsLatitude() != null && item.getGpsLongitude() != null) {
            this.coordinates.k(new kotlin.Pair<>(item.getGpsLatitude(), item.getGpsLongitude()));
         }
      }
   }

   /** Opens the auction of the line's product. */
   public final void showAuction(OrderDetailsResponse.OrderLineItems line) {
      this.openAuctionEvent.k(line.getErpProductId());
   }
}
