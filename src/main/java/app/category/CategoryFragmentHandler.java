package app.category;

import analytics.events.SupplierClickEvent;

import app.auction.mapper.AutoSoldSetting;
import app.auction.mapper.Supplier;

import app.auctiondetail.ui.AuctionDetailCallbacks2;
import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctiondetail.ui.LoadMessageJob;

import builders.BuildersKt;

import navigation.ShowMessageEvent;
import navigation.MessageEvent;

import app.functions.BooleanAction;

import app.messages.AppComponent;
import app.messages.InboxItem;

import app.observer.ActionWrapper;

import app.order.model.LineDetails;

import app.orderdetails.LoadInvoiceJob;
import app.orderdetails.LoadVoucherJob;
import app.orderdetails.OpenInfoDirections;
import app.orderdetails.OrderDetailsViewModel;

import app.orders2.LiveDataLoader;
import app.orders2.OrdersViewModel;

import kotlin.jvm.internal.Lambda;
import app.util.collections.Intrinsics;

import util.result.Unit;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import com.brasario.models.auction.category.Category;

import java.util.HashSet;

import nl.brasario.auctionplatform.features.category.model.SortingMode;
import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment;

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
      case 5: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         OrderDetailsViewModel viewModel = (OrderDetailsViewModel)this.receiver;
         // The voucher load starts as a coroutine and this returns at once, before the load ends.
         BuildersKt.launch(u0_2.n(viewModel), null, 0, new LoadVoucherJob(viewModel, text, null), 3);
         result = Unit.INSTANCE;
         break;
      }
      case 6: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         OrderDetailsFragment.showMessage((OrderDetailsFragment)this.receiver, text);
         result = Unit.INSTANCE;
         break;
      }
      case 7: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         ((OrderDetailsViewModel)this.receiver).downloadVoucherOrEticket(text);
         result = Unit.INSTANCE;
         break;
      }
      case 8: {
         LineDetails details = (LineDetails)p0;
         Intrinsics.checkNotNullParameter(details, "p0");
         OrderDetailsViewModel viewModel = (OrderDetailsViewModel)this.receiver;
         String orderLineId = details.orderLineId;
         // A null orderLineId throws before any navigation event is sent.
         Intrinsics.checkNotNullParameter(orderLineId, "orderLineId");
         OpenInfoDirections directions = new OpenInfoDirections(orderLineId);
         ShowMessageEvent event = new ShowMessageEvent(directions);
         viewModel.navigator.navigate(event);
         result = Unit.INSTANCE;
         break;
      }
      case 9: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         OrderDetailsViewModel viewModel = (OrderDetailsViewModel)this.receiver;
         BuildersKt.launch(u0_2.n(viewModel), null, 0, new LoadInvoiceJob(viewModel, text, null), 3);
         result = Unit.INSTANCE;
         break;
      }
      // This branch does the same thing as id 7.
      case 10: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         ((OrderDetailsViewModel)this.receiver).downloadVoucherOrEticket(text);
         result = Unit.INSTANCE;
         break;
      }
      case 11: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         OrderDetailsFragment.showMessage((OrderDetailsFragment)this.receiver, text);
         result = Unit.INSTANCE;
         break;
      }
      case 12: {
         InboxItem item = (InboxItem)p0;
         Intrinsics.checkNotNullParameter(item, "p0");
         // An item that is already read sends nothing. The flag is set locally before markRead, so
         // a repeated click does not mark it a second time.
         if (!item.read) {
            item.read = true;
            HashSet set = new HashSet<>();
            set.add(item.id);
            AppComponent.getInstance().inbox.markRead(set);
         }
         result = Unit.INSTANCE;
         break;
      }
      case 13: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         OrdersViewModel viewModel = (OrdersViewModel)this.receiver;
         BuildersKt.launch(u0_2.n(viewModel), null, 0, new LiveDataLoader(viewModel, text, null), 3);
         result = Unit.INSTANCE;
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
      case 26: {
         boolean enabled = (Boolean)p0;
         // The header's bell: the auction-of-the-day notifications of the page's view model.
         ((AuctionDetailCallbacks2)this.receiver).fragment.getViewModel().setAuctionOfTheDayNotify(enabled);
         result = Unit.INSTANCE;
         break;
      }
      case 27: {
         AutoSoldSetting setting = (AutoSoldSetting)p0;
         Intrinsics.checkNotNullParameter(setting, "p0");
         ((AuctionDetailCallbacks2)this.receiver).fragment.getViewModel().updateAutoSold(setting);
         result = Unit.INSTANCE;
         break;
      }
      case 28: {
         Category category = (Category)p0;
         Intrinsics.checkNotNullParameter(category, "p0");
         ((AuctionDetailCallbacks2)this.receiver).openCategory(category);
         result = Unit.INSTANCE;
         break;
      }
      case 2: case 3: case 4: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 24: case 25:
         throw new IllegalStateException("kind " + this.functionId + " is in CategoryFragmentHandlerLibraryCopies, left out of the build");
      default: {
         Supplier supplier = (Supplier)p0;
         Intrinsics.checkNotNullParameter(supplier, "p0");
         AuctionDetailViewModel viewModel = ((AuctionDetailCallbacks2)this.receiver).fragment.getViewModel();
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
