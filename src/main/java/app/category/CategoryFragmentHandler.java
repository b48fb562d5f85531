package app.category;

import analytics.events.SupplierClickEvent;

import app.auction.mapper.Supplier;

import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctiondetail.ui.LoadMessageJob;

import builders.BuildersKt;

import navigation.ShowMessageEvent;
import navigation.MessageEvent;

import app.functions.BooleanAction;


import app.observer.ActionWrapper;




import kotlin.jvm.internal.Lambda;
import app.util.collections.Intrinsics;

import util.result.Unit;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import com.brasario.models.auction.category.Category;
import com.brasario.compose.features.appsettings.model.TestScreenContainerState;
import com.brasario.models.user.testscreen.model.TestScreenSettings;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.testscreen.TealiumEnvironmentLambda;
import app.testscreen.TealiumEnvironments;

import java.util.Iterator;

import kotlin.enums.EnumEntries;

import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenContainerFragment;

import popup.AnalyticsDependencies;

import androidx.appcompat.view.ContextThemeWrapper;


import nl.brasario.auctionplatform.features.category.model.SortingMode;
import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment;

import app.order.model.LineDetails;
import app.orderdetails.OrderDetailsViewModel;

/**
 * One class serves many one-argument callbacks. functionId picks the branch, and receiver must be
 * the type that branch casts to, or invoke throws ClassCastException. Any id not listed, including
 * a negative one, runs the supplier branch. The ids that no file of the tree builds stand in
 * CategoryFragmentHandlerLibraryCopies, left out of the build.
 */
public final class CategoryFragmentHandler extends Lambda<Object> implements BooleanAction, functions.BooleanAction, Cb.k<Object, Object> {
   public final int functionId;
   // A Java class can't be both a (raw) function reference and a typed one-argument function: the referenced
   // method's receiver is kept here; owner, name, signature and flags only named it.
   public final Object receiver;

   public CategoryFragmentHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
      super(arity);
      this.receiver = receiver;
      this.functionId = functionId;
   }

   /**
    * Every branch returns Unit except the key branch, which returns a Boolean saying whether the
    * key event was consumed.
    */
   public final Object invoke(Object p0) {
      Object result;
      switch(this.functionId) {
      case 0: {
         Category category = (Category)p0;
         Intrinsics.checkNotNullParameter(category, "p0");
         ((CategoryViewModel)this.receiver).openCategory(category);
         result = Unit.INSTANCE;
         break;
      }
      case 1: {
         SortingMode mode = (SortingMode)p0;
         Intrinsics.checkNotNullParameter(mode, "p0");
         CategoryViewModel viewModel = (CategoryViewModel)this.receiver;
         // The new mode is stored before the event is posted, so anything reacting to the event
         // already sees the new mode.
         viewModel.sortingModeState.setValue(mode);
         a0_2 events = viewModel.events;
         kotlin.Unit unit = Unit.INSTANCE;
         events.k(new ActionWrapper(unit));
         result = unit;
         break;
      }
      case 23: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         AuctionDetailViewModel viewModel = (AuctionDetailViewModel)this.receiver;
         BuildersKt.launch(u0_2.n(viewModel), null, 0, new LoadMessageJob(viewModel, text, null), 3);
         result = Unit.INSTANCE;
         break;
      }
      // 24: the detail list's auction-of-the-day push switch (onSetAuctionOfTheDayPushSetting), as the alarm.
      case 24: case 26: {
         boolean enabled = (Boolean)p0;
         // The header's alarm. With the system's notifications off, turning it on asks first (the
         // dialog's yes asks for the permission, whose answer reaches enableFollowNotifications).
         nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment fragment = ((AuctionDetailItemCallbacks)this.receiver).fragment;
         if (enabled && !androidx.core.app.NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
            new app.auctiondetail.ui.ConfirmDialogFragment(() -> new app.auctiondetail.ui.AuctionDetailAction(fragment, 2).invoke(), () -> new app.auctiondetail.ui.AuctionDetailAction(fragment, 3).invoke()).show(fragment.getChildFragmentManager(), null);
         } else {
            fragment.getViewModel().enableFollowNotifications(enabled);
         }
         result = Unit.INSTANCE;
         break;
      }
      case 25: {
         Category category = (Category)p0;
         Intrinsics.checkNotNullParameter(category, "p0");
         ((AuctionDetailItemCallbacks)this.receiver).openCategory(category);
         result = Unit.INSTANCE;
         break;
      }
      case 27: {
         // The detail header's share (the reference names onShareAuction).
         ((AuctionDetailItemCallbacks)this.receiver).onShareAuction((app.auction.mapper.AuctionDetail)p0);
         result = Unit.INSTANCE;
         break;
      }
      case 14: {
         Category category = (Category)p0;
         // Unlike the other category branches, this one does no null check, and the category is
         // passed on as given.
         app.home3.JalviRioViewModel viewModel = (app.home3.JalviRioViewModel)this.receiver;
         BuildersKt.launch(u0_2.n(viewModel), null, 0, new app.home3.SetCategoryLambda(viewModel, category, null), 3);
         result = Unit.INSTANCE;
         break;
      }
      case 28: {
         Category category = (Category)p0;
         Intrinsics.checkNotNullParameter(category, "p0");
         ((AuctionDetailItemCallbacks)this.receiver).openCategory(category);
         result = Unit.INSTANCE;
         break;
      }
      case 18:
      case 20:
      case 21: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         // Ids 18, 20 and 21 all copy the given text: the screen hands it to the system's share sheet.
         TestScreenContainerFragment.shareText((TestScreenContainerFragment)this.receiver, text);
         result = Unit.INSTANCE;
         break;
      }
      case 19: {
         View view = (View)p0;
         Intrinsics.checkNotNullParameter(view, "p0");
         TestScreenContainerFragment fragment = (TestScreenContainerFragment)this.receiver;
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         ContextThemeWrapper themedContext = new ContextThemeWrapper(context, 2132083656);
         AnalyticsDependencies popupMenu = new AnalyticsDependencies(themedContext, view);
         popupMenu.setGravity(8388613);
         // The view model state must already hold a value, and a null state throws before any menu
         // is built.
         Object state = fragment.getViewModel().settingsState.getValue();
         Intrinsics.checkNotNull(state);
         TestScreenSettings.TealiumEnvironment selectedEnvironment = ((TestScreenContainerState)state)
               .getTestScreenSettings().getTealiumEnvironment();
         TealiumEnvironmentLambda onSelected = new TealiumEnvironmentLambda(fragment);
         Intrinsics.checkNotNullParameter(selectedEnvironment, "selectedEnvironment");
         Menu menu = popupMenu.getMenu();
         // The menu is rebuilt on each open, so items never pile up.
         menu.clear();
         EnumEntries environments = TealiumEnvironments.environments;
         Iterator iterator = environments.iterator();
         while (iterator.hasNext()) {
            TestScreenSettings.TealiumEnvironment environment = (TestScreenSettings.TealiumEnvironment)iterator.next();
            // Each environment's ordinal serves as both item id and order, so the menu follows
            // enum declaration order.
            MenuItem item = menu.add(0, environment.ordinal(), environment.ordinal(), environment.name());
            item.setChecked(environment == selectedEnvironment);
            item.setCheckable(environment == selectedEnvironment);
         }
         // A picked item's id is its environment's ordinal.
         popupMenu.setOnMenuItemClickListener(picked -> {
            onSelected.invoke(environments.get(picked.getItemId()));
            return true;
         });
         // Opening while the popup is already showing does nothing.
         popupMenu.show();
         result = Unit.INSTANCE;
         break;
      }
      // Ids 5-11: the order details' rows (OrderDetailsFragmentSupplier kind 2): pay an order, open a link, a
      // voucher or e-ticket, a line's page. Id 9, the invoice download, stays in the copies (no API gives an invoice).
      case 5: {
         String orderId = (String)p0;
         Intrinsics.checkNotNullParameter(orderId, "p0");
         ((OrderDetailsViewModel)this.receiver).startPaymentFlow(orderId);
         result = Unit.INSTANCE;
         break;
      }
      case 6:
      case 11: {
         String url = (String)p0;
         Intrinsics.checkNotNullParameter(url, "p0");
         ((OrderDetailsFragment)this.receiver).openUrl(url);
         result = Unit.INSTANCE;
         break;
      }
      case 7:
      case 10: {
         String voucherId = (String)p0;
         Intrinsics.checkNotNullParameter(voucherId, "p0");
         ((OrderDetailsViewModel)this.receiver).downloadVoucherOrEticket(voucherId);
         result = Unit.INSTANCE;
         break;
      }
      case 8: {
         LineDetails details = (LineDetails)p0;
         Intrinsics.checkNotNullParameter(details, "p0");
         ((OrderDetailsViewModel)this.receiver).showMoreInfo(details);
         result = Unit.INSTANCE;
         break;
      }
      // Id 12 is built by no file; 13 only by a class that nothing creates (OrdersClickAction).
      case 9: {
         String lotId = (String)p0;
         Intrinsics.checkNotNullParameter(lotId, "p0");
         ((OrderDetailsViewModel)this.receiver).downloadInvoice(lotId);
         result = Unit.INSTANCE;
         break;
      }
      case 2: case 3: case 4: case 12: case 13: case 15: case 16: case 17: case 22:
         throw new IllegalStateException("kind " + this.functionId + " is in CategoryFragmentHandlerLibraryCopies, left out of the build");
      default: {
         Supplier supplier = (Supplier)p0;
         Intrinsics.checkNotNullParameter(supplier, "p0");
         AuctionDetailViewModel viewModel = ((AuctionDetailItemCallbacks)this.receiver).fragment.getViewModel();
         String url = supplier.supplierUrl;
         // A supplier without a url does nothing, not even the analytics event. The name is
         // tracked only after the link event is sent.
         if (url != null) {
            MessageEvent event = new MessageEvent(url);
            viewModel.navigator.navigate(event);
            String name = supplier.supplierName;
            if (name != null) {
               SupplierClickEvent clickEvent = new SupplierClickEvent(name);
               viewModel.analytics.trackEvent(clickEvent);
            }
         }
         result = Unit.INSTANCE;
      }
      }

      return result;
   }
}
