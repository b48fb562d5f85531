/*
 * Reacts to values sent to an AlbeVexFragment, in one of two modes fixed by the constructor used.
 * Kind 0 takes a load Result. On success it finds the order line that matches the fragment's
 * orderLineId, passes it to the view model's lineDetails, records a page view for analytics and
 * sets the list to fade in after its next layout. Kind 1 takes a LineDetails and fills the screen
 * from it: the auction button and the adapter's header, consent, location and auction sections.
 */
package albevex;

import app.analytics.ScreenEvent;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Tracker;
import app.auction.dispatch.AuctionActionLambda;
import app.auction.ui.Result;
import app.auction.ui.SuccessResult;
import app.category.CategoryFragmentHandler;
import app.category3.ScreenAnalyticsTracker;
import app.database.dao.AuctionsDependencies;
import app.geo.Coordinates;
import app.order.model.LineDetails;
import app.order.model.OrderDetails;
import app.ui.items.ChoiceItem;
import app.ui.items.ProductDetailAdapter;
import app.ui.items.ReservationLineItem;
import app.util.paths.PathBuilder;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen;
import nl.brasario.auctionplatform.features.orderdetails.albevex.presentation.AlbeVexFragment;

import app.collections2.D_2;

public final class OrderLineInvokeLambda extends Lambda implements Function1 {
   public final int kind;
   public final AuctionsDependencies binding;
   public final AlbeVexFragment fragment;

   /**
    * Argument order picks the mode: binding first gives kind 1, which renders a line; the
    * constructor that takes the fragment first gives kind 0.
    */
   public OrderLineInvokeLambda(AuctionsDependencies binding, AlbeVexFragment fragment) {
      super(1);
      this.kind = 1;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      AlbeVexFragment fragment = this.fragment;
      AuctionsDependencies binding = this.binding;
      switch (this.kind) {
      case 0: {
         Result result = (Result) value;
         // Any other Result returns Unit and changes nothing.
         if (result instanceof SuccessResult) {
            AlbeVexViewModel viewModel = fragment.getViewModel();
            SuccessResult success = (SuccessResult) result;
            OrderDetails details = (OrderDetails) success.data;
            Fa.f_2 args = fragment.args;
            AlbeVexFragmentArgs fragmentArgs = (AlbeVexFragmentArgs) args.getValue();
            Intrinsics.checkNotNullParameter(details, "details");
            String orderLineId = fragmentArgs.orderLineId;
            Intrinsics.checkNotNullParameter(orderLineId, "orderLineId");
            a0_2 lineDetails = viewModel.lineDetails;
            Iterator iterator = ((Iterable) details.lines).iterator();
            Object found;
            LineDetails line;
            // Linear search for the first line whose id equals orderLineId, so any later
            // duplicates are ignored. If no line matches, NoSuchElementException escapes from
            // invoke. For lines L1 and L7 and a requested L7, the loop stops on the second
            // element.
            do {
               if (!iterator.hasNext()) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }
               found = iterator.next();
               line = (LineDetails) found;
            } while (!Intrinsics.areEqual(line.id, orderLineId));
            Double latitude = line.latitude;
            Double longitude;
            Coordinates coordinates;
            // Coordinates exist only when latitude and longitude are both non-null; if either is
            // missing, no location is loaded.
            if (latitude != null && (longitude = line.longitude) != null) {
               coordinates = new Coordinates(latitude, longitude);
            } else {
               coordinates = null;
            }
            if (coordinates != null) {
               viewModel.loadLocation();
            }
            lineDetails.k(found);
            AlbeVexViewModel trackingViewModel = fragment.getViewModel();
            String orderId = ((OrderDetails) success.data).id;
            AlbeVexFragmentArgs trackingArgs = (AlbeVexFragmentArgs) args.getValue();
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            String trackedLineId = trackingArgs.orderLineId;
            Intrinsics.checkNotNullParameter(trackedLineId, "orderLineId");
            ScreenAnalyticsTracker screenTracker = trackingViewModel.screenTracker;
            screenTracker.getClass();
            AnalyticsScreen screen = AnalyticsScreen.ACCOUNT_ORDER_LINE_INFO;
            String screenName = screen.getScreenName();
            Pair titlePair = new Pair("app_page_title", screenName);
            // The path is built from the fixed prefix, the order id, a slash and the line id, in
            // that order; order A1 and line L7 give the parts of
            // /myauctions/wonauction/short_summary/A1/L7.
            String path = PathBuilder.join("/myauctions/wonauction/short_summary/", orderId, "/", trackedLineId);
            Pair pathPair = new Pair("app_pagepath", path);
            String screenType = screen.getScreenType();
            Map properties = D_2.e0(titlePair, pathPair, new Pair("page_type", screenType));
            Tracker tracker = screenTracker.tracker;
            tracker.setScreenProperties(properties);
            tracker.track(ScreenEvent.pageView);
            View list = (RecyclerView) binding.list;
            Intrinsics.checkNotNullExpressionValue(list, "list");
            // The listener fires on the list's next layout and removes itself on that first call.
            // The progress bar therefore fades out and the list fades in only after the list has
            // been laid out.
            list.addOnLayoutChangeListener(new OrderLineLayoutListener(fragment, 0, binding));
         }
         return unit;
      }
      default: {
         LineDetails line = (LineDetails) value;
         View viewAuctionButton = (Button) binding.viewAuctionButton;
         Intrinsics.checkNotNullExpressionValue(viewAuctionButton, "viewAuctionButton");
         // 0 is View.VISIBLE and 8 is View.GONE, so the button takes no space when the line offers
         // no auction.
         viewAuctionButton.setVisibility(line.capabilities.auctionAvailable ? 0 : 8);
         ProductDetailAdapter adapter = (ProductDetailAdapter) fragment.adapter.getValue();
         adapter.getClass();
         // lineDetails is assigned before updateConsentSection is called. The header is then given
         // a single ReservationLineItem wired to the adapter's openUrl callback.
         adapter.lineDetails = line;
         adapter.updateConsentSection();
         adapter.headerSection.submitItems((Collection) android.support.v4.media.session.a_2.Q(
                 new ReservationLineItem(line, (CategoryFragmentHandler) adapter.openUrl)));
         adapter.updateLocationSection();
         // This uses the same capability flag as the button above, so the auction item and the
         // button appear or vanish together.
         if (line.capabilities.auctionAvailable) {
            adapter.showAuctionItem(new ChoiceItem((AuctionActionLambda) adapter.openAuction));
         } else {
            adapter.hideAuctionItem();
         }
         return unit;
      }
      }
   }

   public OrderLineInvokeLambda(AlbeVexFragment fragment, AuctionsDependencies binding) {
      super(1);
      this.kind = 0;
      this.fragment = fragment;
      this.binding = binding;
   }
}
