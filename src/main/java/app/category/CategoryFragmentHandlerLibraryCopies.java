// Kinds of CategoryFragmentHandler (a function reference per kind) that no file of the tree builds, moved out of
// CategoryFragmentHandler.java verbatim: references into other screens' versions (see README). Left out of the build
// for good.
package app.category;

import app.auction.mapper.AutoSoldSetting;
import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.messages.AppComponent;
import app.messages.InboxItem;
import app.order.model.LineDetails;
import app.orderdetails.LoadInvoiceJob;
import app.orderdetails.LoadVoucherJob;
import app.orderdetails.OpenInfoDirections;
import app.orderdetails.OrderDetailsViewModel;
import app.orders2.LiveDataLoader;
import app.orders2.OrdersViewModel;
import java.util.HashSet;
import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment;

import app.crash.CrashReporter;
import app.home3.JalviRioViewModel;
import app.home3.SetCategoryLambda;
import app.links.LinkOpener;
import app.orderdetails.databinding.AlbeVexBinding;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import nl.brasario.auctionplatform.features.orderdetails.albevex.presentation.AlbeVexFragment;
import app.auctiondetail.ui.AuctionDetailAction;
import app.auctiondetail.ui.AuctionDetailCallbacksImpl;
import app.auctiondetail.ui.ConfirmDialogFragment;

import builders.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.brademex.ListEvent;
import brademex.ListViewModel;

import app.directions.CategoryDirections;

import app.dispatch.HashCombiner;
import app.dispatch.KeyDispatchLambda;

import navigation.ShowMessageEvent;

import app.functions.BooleanAction;

import app.misc.EnvironmentMenuListener;

import search.SearchViewModel;


import app.testscreen2.SaveEndpointContinuation;
import app.testscreen2.TestScreenViewModel;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.collections.Intrinsics;

import app.util.enums.EnumEntryList;

import util.result.Unit;

import ui.helpers.ContextHelper;

import ui.keys.EmailSuccessResult;
import ui.keys.KeyEventUtil;

import ui.menu.MenuItemModel;
import ui.menu.MenuModel;
import ui.menu.PopupHelper;

import ui.popup.AnchoredPopupMenu;

import ui.scroll.DeadKeyState;
import ui.scroll.KeyInputHandler;
import ui.scroll.TextLayoutState;
import ui.scroll.UndoState;

import ui.text.EditSession;
import ui.text.TextState;

import ui.text.input.TextConfig;
import ui.text.input.TextInputEvent;
import ui.text.input.TextValue;

import ui.text.range.TextRange;

import ui.theme.ThemedContext;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.y0_2;
import androidx.lifecycle.u0_2;

import com.brasario.models.auction.category.Category;
import com.brasario.models.user.testscreen.model.HammerBradeMex;
import com.brasario.models.user.testscreen.model.TestScreenSettings;

import java.util.Iterator;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

/**
 * A function reference whose invoke chooses its behaviour by functionId. receiver is the object
 * each case casts and calls, so a functionId paired with the wrong receiver type fails with a
 * ClassCastException.
 */
public final class CategoryFragmentHandlerLibraryCopies extends FunctionReferenceImpl implements BooleanAction, Cb.k {
   /**
    * This field is fixed at construction and selects the switch case in invoke; an id with no case
    * throws there.
    */
   public final int functionId;

   /**
    * The first six arguments go unchanged to FunctionReferenceImpl, which holds receiver;
    * functionId is the only state this class adds.
    */
   public CategoryFragmentHandlerLibraryCopies(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
      super(arity, receiver, owner, name, signature, flags);
      this.functionId = functionId;
   }

   /**
    * Case 2 returns a Boolean telling whether the key event was consumed; every other case returns
    * Unit after a cast of p0 to the type it expects.
    */
   public final Object invoke(Object p0) {
      Object result;
      switch(this.functionId) {
      case 2: {
         // Case 2 turns a key event either into committed text or into an editing command, and
         // reports true only when one of them acted on the event.
         KeyEvent keyEvent = ((EmailSuccessResult)p0).keyEvent;
         KeyInputHandler handler = (KeyInputHandler)this.receiver;
         TextInputEvent commitEvent;
         // Only key-down events (action 0) carrying a non-control character can commit text;
         // releases and control keys go to the command path below.
         if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
            DeadKeyState deadKeyState = handler.deadKeyState;
            int unicodeChar = keyEvent.getUnicodeChar();
            Integer codePoint;
            if ((0x80000000 & unicodeChar) != 0) {
               // the high bit marks a dead key; it is combined with the next character
               deadKeyState.lastDeadKey = unicodeChar & 0x7fffffff;
               // Nothing is committed for the dead key itself, so commitEvent stays null for this
               // press.
               codePoint = null;
            } else {
               Integer lastDeadKey = deadKeyState.lastDeadKey;
               if (lastDeadKey != null) {
                  // A stored dead key is cleared on the next press whatever happens, so it never
                  // combines with a second character.
                  deadKeyState.lastDeadKey = null;
                  int deadChar = KeyCharacterMap.getDeadChar(lastDeadKey, unicodeChar);
                  codePoint = deadChar;
                  // getDeadChar gives 0 when the pair has no combined form; the plain character is
                  // then typed instead, so a dead accent followed by a letter with no accented
                  // form yields just that letter.
                  if (deadChar == 0) {
                     codePoint = null;
                  }
                  if (codePoint == null) {
                     codePoint = unicodeChar;
                  }
               } else {
                  codePoint = unicodeChar;
               }
            }
            if (codePoint != null) {
               int intValue = codePoint;
               // appendCodePoint writes two chars for code points above 0xFFFF, so supplementary
               // characters survive intact.
               String text = new StringBuilder().appendCodePoint(intValue).toString();
               commitEvent = new TextInputEvent(text, 1);
            } else {
               commitEvent = null;
            }
         } else {
            commitEvent = null;
         }

         TextState textState = handler.textState;
         boolean editable = handler.editable;
         boolean consumed = false;
         // A read-only field still builds a commit event but reports the key as not consumed, so
         // it can be passed on.
         if (commitEvent != null) {
            boolean applied = true;
            if (editable) {
               handler.apply(a_2.Q(commitEvent));
               textState.cachedX = null;
            } else {
               applied = false;
            }
            consumed = applied;
         } else if (ContextHelper.sameType(KeyEventUtil.getType(keyEvent), 2)) {
            int command = handler.keyMapping.map(keyEvent);
            // A command of 0 means no mapping. Commands that edit text are skipped on a read-only
            // field, while the rest still run.
            if (command != 0 && (!HashCombiner.editsText(command) || editable)) {
               // consumedRef starts true and is handed to the dispatch lambda, which may change
               // it; its final value becomes the result.
               BooleanRef consumedRef = new BooleanRef();
               consumedRef.element = true;
               KeyDispatchLambda dispatch = new KeyDispatchLambda(command, handler, consumedRef);
               TextLayoutState layoutState = handler.textFieldState.getLayoutResult();
               TextValue value = handler.value;
               TextConfig offsetMapping = handler.offsetMapping;
               // The session works on the current value, and the value is compared against the
               // session's result afterwards.
               EditSession session = new EditSession(value, offsetMapping, layoutState, textState);
               dispatch.invoke(session);
               // onValueChange fires only when the selection or the text differs, so a command
               // that changes neither sends no update.
               if (!TextRange.equalsRange(session.selection, value.selection) || !Intrinsics.areEqual(session.text, value.text)) {
                  long selection = session.selection;
                  TextValue newValue = TextValue.copy(value, session.text, selection, 4);
                  handler.onValueChange.invoke(newValue);
               }
               UndoState undoState = handler.undoState;
               // The undo state is optional; when it exists, the next snapshot is forced after any
               // dispatched command, whether or not anything changed.
               if (undoState != null) {
                  undoState.forceNextSnapshot = true;
               }
               consumed = consumedRef.element;
            }
         }
         result = consumed;
         break;
      }
      // Case 15 sends a navigation event to the chosen category on the search view model's
      // channel.
      case 15: {
         Category category = (Category)p0;
         Intrinsics.checkNotNullParameter(category, "p0");
         SearchViewModel viewModel = (SearchViewModel)this.receiver;
         CategoryDirections directions = new CategoryDirections(category, null);
         ShowMessageEvent event = new ShowMessageEvent(directions);
         viewModel.navigationEvents.send(event);
         result = Unit.INSTANCE;
         break;
      }
      // Case 16 hands the typed text to the search filter.
      case 16: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         ((SearchViewModel)this.receiver).setFilter(text);
         result = Unit.INSTANCE;
         break;
      }
      // Case 17 wraps the text in a ListEvent for the list view model.
      case 17: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         ((ListViewModel)this.receiver).onEvent(new ListEvent(text));
         result = Unit.INSTANCE;
         break;
      }
      // Case 22 saves the endpoint in a coroutine on the IO dispatcher, in the scope that u0_2.n
      // gives for the view model, so invoke returns before the save finishes.
      case 22: {
         HammerBradeMex endpoint = (HammerBradeMex)p0;
         Intrinsics.checkNotNullParameter(endpoint, "p0");
         TestScreenViewModel viewModel = (TestScreenViewModel)this.receiver;
         BuildersKt.launch(u0_2.n(viewModel), Dispatchers.getIO(), 0, new SaveEndpointContinuation(viewModel, endpoint, null), 2);
         result = Unit.INSTANCE;
         break;
      }
      // Case 3 opens a link given as text. binding and crashReporter are both late-initialised, so
      // reading either before it is set throws.
      case 3: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         AlbeVexFragment fragment = (AlbeVexFragment)this.receiver;
         AlbeVexBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // Cases 3 and 4 pass the same message resource id.
         Integer messageRes = 2132017245;
         CrashReporter crashReporter = fragment.crashReporter;
         if (crashReporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
            throw null;
         }
         LinkOpener.openLink(fragment, text, (CoordinatorLayout)binding.root, messageRes, crashReporter);
         result = Unit.INSTANCE;
         break;
      }
      // Case 4 works like case 3 but takes a Uri and goes through LinkOpener.openUri.
      case 4: {
         Uri uri = (Uri)p0;
         Intrinsics.checkNotNullParameter(uri, "p0");
         AlbeVexFragment fragment = (AlbeVexFragment)this.receiver;
         AlbeVexBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         Integer messageRes = 2132017245;
         CrashReporter crashReporter = fragment.crashReporter;
         if (crashReporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
            throw null;
         }
         LinkOpener.openUri(fragment, uri, (CoordinatorLayout)binding.root, messageRes, crashReporter);
         result = Unit.INSTANCE;
         break;
      }
      // Case 5 launches the voucher load for the text on the view model's scope without waiting
      // for it.
      case 5: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         OrderDetailsViewModel viewModel = (OrderDetailsViewModel)this.receiver;
         BuildersKt.launch(u0_2.n(viewModel), null, 0, new LoadVoucherJob(viewModel, text, null), 3);
         result = Unit.INSTANCE;
         break;
      }
      // Case 6 shows the text as a message on the order details fragment; case 11 does the same.
      case 6: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         OrderDetailsFragment.showMessage((OrderDetailsFragment)this.receiver, text);
         result = Unit.INSTANCE;
         break;
      }
      // Case 7 starts the voucher or e-ticket download; case 10 is identical.
      case 7: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         ((OrderDetailsViewModel)this.receiver).downloadVoucherOrEticket(text);
         result = Unit.INSTANCE;
         break;
      }
      // Case 8 checks that orderLineId is not null before building directions to that line's info
      // screen.
      case 8: {
         LineDetails details = (LineDetails)p0;
         Intrinsics.checkNotNullParameter(details, "p0");
         OrderDetailsViewModel viewModel = (OrderDetailsViewModel)this.receiver;
         String orderLineId = details.orderLineId;
         Intrinsics.checkNotNullParameter(orderLineId, "orderLineId");
         OpenInfoDirections directions = new OpenInfoDirections(orderLineId);
         ShowMessageEvent event = new ShowMessageEvent(directions);
         viewModel.navigator.navigate(event);
         result = Unit.INSTANCE;
         break;
      }
      // Case 9 launches the invoice load for the text, just as case 5 does for vouchers.
      case 9: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         OrderDetailsViewModel viewModel = (OrderDetailsViewModel)this.receiver;
         BuildersKt.launch(u0_2.n(viewModel), null, 0, new LoadInvoiceJob(viewModel, text, null), 3);
         result = Unit.INSTANCE;
         break;
      }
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
      // Case 12 marks the item read locally first and then sends its id to the inbox. An item that
      // is already read makes no call, so repeated taps send a single request.
      case 12: {
         InboxItem item = (InboxItem)p0;
         Intrinsics.checkNotNullParameter(item, "p0");
         if (!item.read) {
            item.read = true;
            HashSet set = new HashSet<>();
            set.add(item.id);
            AppComponent.getInstance().inbox.markRead(set);
         }
         result = Unit.INSTANCE;
         break;
      }
      // Case 13 launches a LiveDataLoader for the text on the orders view model's scope.
      case 13: {
         String text = (String)p0;
         Intrinsics.checkNotNullParameter(text, "p0");
         OrdersViewModel viewModel = (OrdersViewModel)this.receiver;
         BuildersKt.launch(u0_2.n(viewModel), null, 0, new LiveDataLoader(viewModel, text, null), 3);
         result = Unit.INSTANCE;
         break;
      }
      // Case 27 passes the auto-sold setting to the detail fragment's view model.
      case 27: {
         AutoSoldSetting setting = (AutoSoldSetting)p0;
         Intrinsics.checkNotNullParameter(setting, "p0");
         ((AuctionDetailItemCallbacks)this.receiver).fragment.getViewModel().updateAutoSold(setting);
         result = Unit.INSTANCE;
         break;
      }
      // Any id without a case ends here with an IllegalStateException that names the id.
      default:
          throw new IllegalStateException("kind " + this.functionId + " is in CategoryFragmentHandler");
      }

      return result;
   }
}
