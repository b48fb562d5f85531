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
 * The parts of AlbeVexViewModel of another version of the order line screen, over classes in no
 * file: the consent state observed from a storage source (app.storage.StorageSource,
 * app.notifications.SuspendLabelDispatcher), the pickup location's load (LoadLocationLambda with
 * this view model) and the auction opened through the line's auction id and title (fields the
 * tree's LineDetails lacks; app.navigation.AuctionDirection, app.routes.AuctionRoutes,
 * OpenAuctionLambda). Moved here verbatim; this file stays on left-out.txt for good.
 */
final class AlbeVexViewModelLibraryCopies {
   static void consent(AlbeVexViewModel self, SourceHolder sourceHolder) {
      kotlinx.coroutines.flow.Flow source = ((StorageSource) sourceHolder.source).observe();
      // The storage source is observed once, here, when the view model is constructed.
      self.consentState = u0_2.b(new SuspendLabelDispatcher(source, 4), null, 3);
   }

   static void loadLocation(AlbeVexViewModel self) {
      // Every call starts a new coroutine; repeated calls are not merged here.
      E_2.w(u0_2.n(self), null, 0, new LoadLocationLambda(self, null), 3);
   }

   static void openAuction(AlbeVexViewModel self) {
      // Before any line is published this is null, and the message branch runs.
      LineDetails line = (LineDetails) self.lineDetails.d();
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
            self.navigator.navigate(direction);
            // Launched after navigate is called, with the line as it was read at this moment.
            E_2.w(u0_2.n(self), null, 0, new OpenAuctionLambda(self, line, null), 3);
            return;
         }
      }
      // The auction can't be opened for this line, so a message is shown instead
      self.messages.k(new ShowMessageEvent(2132017251));
   }

}
