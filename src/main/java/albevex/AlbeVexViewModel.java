package albevex;

import Wc.E_2;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import app.auction.ui.BaseViewModel;
import app.category3.ScreenAnalyticsTracker;
import app.events.ShowMessageEvent;
import app.handlers.MultiTypeHandler;
import app.messaging.SourceHolder;
import app.navigation.AuctionDirection;
import navigation.Navigator;
import app.notifications.SuspendLabelDispatcher;
import app.observer.ActionWrapper;
import app.order.model.Capabilities;
import app.order.model.LineDetails;
import com.brasario.models.auction.order.api.OrderDetailsResponse;
import app.platform.PlatformAdapter;
import app.routes.AuctionRoutes;
import app.storage.StorageSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for one order line. It holds the published line, one-off messages and coordinates,
 * and exposes consent state taken from storage.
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

   public AlbeVexViewModel(PlatformAdapter platform, Navigator navigator, SourceHolder sourceHolder, MultiTypeHandler handler, ScreenAnalyticsTracker screenTracker, ActionWrapper actionWrapper) {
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
      kotlinx.coroutines.flow.Flow source = ((StorageSource) sourceHolder.source).observe();
      // The storage source is observed once, here, when the view model is constructed.
      this.consentState = u0_2.b(new SuspendLabelDispatcher(source, 4), null, 3);
   }

   public final void loadLocation() {
      // Every call starts a new coroutine; repeated calls are not merged here.
      E_2.w(u0_2.n(this), null, 0, new LoadLocationLambda(this, null), 3);
   }

   public final void openAuction() {
      // Before any line is published this is null, and the message branch runs.
      LineDetails line = (LineDetails) this.lineDetails.d();
      String auctionId;
      if (line != null) {
         auctionId = line.auctionId;
      } else {
         auctionId = null;
      }
      if (line != null) {
         Capabilities capabilities = line.capabilities;
         // Navigation needs a line, non-null capabilities that allow auctions, and a non-null
         // auctionId. Missing any of these falls through to the message.
         if (capabilities != null && capabilities.auctionAvailable && auctionId != null) {
            AuctionDirection direction = new AuctionDirection(AuctionRoutes.auctionRoute(auctionId, line.auctionTitle));
            this.navigator.navigate(direction);
            // Launched after navigate is called, with the line as it was read at this moment.
            E_2.w(u0_2.n(this), null, 0, new OpenAuctionLambda(this, line, null), 3);
            return;
         }
      }
      // The auction can't be opened for this line, so a message is shown instead
      this.messages.k(new ShowMessageEvent(2132017251));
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
   }

   /** Loads what the screen shows beside the line: the location it is picked up at. */
   public final void load() {
      loadLocation();
   }

   /** Opens the auction of the line's product. */
   public final void showAuction(OrderDetailsResponse.OrderLineItems line) {
      this.openAuctionEvent.k(line.getErpProductId());
   }
}
