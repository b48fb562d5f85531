/*
 * Runs one of many unrelated callback actions picked by a number: invoke(kind, target, p) casts
 * target and the argument p to the types that kind expects. It then either performs a side effect
 * and returns VoidResult.INSTANCE, or computes and returns a value. Only kind selects the
 * behaviour, so a target or argument of the wrong type for that kind fails with a
 * ClassCastException. Binding kinds store the inflated binding on their component before wiring
 * listeners to it. Kind 27 alone creates an instance and sets its target field before calling
 * bindInlineBid. Any kind without its own case, such as 6 or 22, falls to the input-field binding.
 */
package app.orderdetails;

import android.net.Uri;
import android.view.Choreographer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.auction.event.AuctionClosedEvent;
import app.auction.event.Lot;
import app.auction.mapper.Auction;
import app.binding.ConstraintItemBinding;
import app.binding.CounterBinding;
import app.binding.ImageSliderBinding;
import app.binding.InputFieldBinding;
import app.binding.SwitchItemBinding;
import app.binding.TickerItemBinding;
import app.binding.TimerItemBinding;
import app.binding.ComponentSmallAuctionBinding;
import app.coroutine.CounterHolder;
import app.home3.JalviRioViewModel;
import app.messaging.AppDelegate;
import app.order.model.OrderSummary;
import app.orders2.CombineStep;
import app.orders2.OrdersListModel;
import app.orders2.OrdersViewModel;
import app.orders3.OrderListItem;
import app.ui.bind.ViewAttachAction;
import app.util.collections.Checks;
import app.util.collections.FunctionBase;
import auctionheader.AuctionHeaderItem;
import callbacks.BooleanAction;
import com.brasario.components.ui.auction.AuctionComponent;
import com.brasario.components.ui.auction.SmallAuctionComponent;
import com.brasario.components.ui.consentswitch.ConsentSwitchComponent;
import com.brasario.components.ui.expandablesection.ExpandableSectionComponent;
import com.brasario.components.ui.fact.FactComponent;
import com.brasario.components.ui.imageslider.ImageSliderComponent;
import com.brasario.components.ui.inlinebid.InlineBidComponent;
import com.brasario.components.ui.input.InputComponent;
import app.ui.binding.AbstractMainActivityBinding;
import coroutines.CoroutineBuilders;
import coroutines.JobHandle;
import coroutines.TaskScope;
import entry.EntryPointHolder;
import flowbuilders.FlowBuilders;
import flowops.TransformedFlow;
import flow.CoroutineUtils;
import flow.FlowCollection;
import flows.ValueFlow;
import flowwrap.FlowWrapper;
import handlers.ShutdownHandler;
import input.ClickAction;
import app.input.TextWatcherAdapter;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import messages.MessageBar;
import modules.ModuleContext;
import nl.brasario.auctionplatform.features.consent.presentation.ConsentDialog;
import nl.brasario.auctionplatform.features.pritadex.presentation.PritaDexDialog;
import nl.brasario.auctionplatform.features.languageregion.presentation.LanguageRegionFragment;
import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenActivity;
import predicates.CharPredicate;
import app.ui.binding.AbstractRadioGroupBinding;
import remote.RefreshSource;
import remote.RemoteDataInfo;
import repository.DataRepository;
import retry.RetryState;
import runtime.FrameClock;
import runtime.RecomposerState;
import runtime.RecompositionLoop;
import runtime.ResumableCallback;
import scorecard.ViewTags;
import androidx.core.view.ViewCompat;
import search.SearchBlock;
import search.SearchHolder;
import state.StateUpdates;
import textutil.StringSearch;
import ticker.AttachedView;
import timers.TimerCompletionListener;
import typerefs.TypeRef;
import util.result.VoidResult;
import variance.TypeVariance;

/**
 * The kinds of OrderDetailsCallback that nothing in the tree creates, moved out of it (see README, "Left out of the
 * build"): the message bar, bindings of components and list rows, Airship remote data, the Compose recomposer,
 * kotlin-reflect's type lookups and others, over some 40 classes in no file or served package.
 */
final class OrderDetailsCallbackLibraryCopies
{

    /**
     * The component read by bindInlineBid. Only kind 27 sets it, on a fresh instance just before
     * the call, so each instance serves exactly one binding.
     */
    private Object target;

    /**
     * Binds a counter binding to the inline bid component held in target. The component keeps the
     * binding and the binding takes the component's state. A dirty bit is then raised, property 8
     * is notified and a rebind is requested, so the next binding pass redraws with that state.
     */
    private final Object bindInlineBid(Object p) {
        CounterBinding counterBinding = (CounterBinding) p;
        Checks.checkNotNullParameter(counterBinding, "it");
        InlineBidComponent inlineBid = (InlineBidComponent) this.target;
        inlineBid.binding = counterBinding;
        counterBinding.state = inlineBid.state;
        // Marks the state variable dirty before rebinding.
        synchronized (counterBinding) {
            // The OR keeps any flags already pending. The lock on the binding object serialises
            // this update with any other code that locks the same binding.
            counterBinding.dirtyFlags |= 4L;
        }
        counterBinding.notifyPropertyChanged(8);
        counterBinding.requestRebind();
        return VoidResult.INSTANCE;
    }

    /**
     * Returns VoidResult.INSTANCE for side-effect kinds. Kinds 1, 4, 13, 14, 15, 18, 23 and 24
     * return a computed value instead, and kind 18 may return null.
     */
    static Object invoke(int kind, Object target, Object p)
    {
        switch (kind) {
            case 1:
                String orderLineId = (String) p;
                OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) target;
                // Loads the voucher of one order line: the view model turns a VoucherLoadBlock for
                // this view model and line id into LiveData.
                return orderDetailsViewModel.createLiveData(new VoucherLoadBlock(orderDetailsViewModel, orderLineId, null));
            case 0:
                // p may be any Number and is narrowed with intValue(). The message bar is made on
                // the main activity binding's coordinator layout and shown straight away.
                int message = ((Number) p).intValue();
                MessageBar.make((CoordinatorLayout) ((AbstractMainActivityBinding) target).coordinatorLayout, message, -1).show();
                return VoidResult.INSTANCE;
            case 2:
                TimerItemBinding timerBinding = (TimerItemBinding) p;
                Checks.checkNotNullParameter(timerBinding, "it");
                AuctionComponent auctionComponent = (AuctionComponent) target;
                auctionComponent.binding = timerBinding;
                // The component keeps the timer binding and becomes the timer's completion target,
                // so it hears when its countdown ends.
                TimerCompletionListener auctionTimerListener = new TimerCompletionListener(7, auctionComponent);
                timerBinding.timer.setOnTimeCompleted(auctionTimerListener);
                return VoidResult.INSTANCE;
            case 3:
                ComponentSmallAuctionBinding smallTimerBinding = (ComponentSmallAuctionBinding) p;
                Checks.checkNotNullParameter(smallTimerBinding, "it");
                SmallAuctionComponent smallAuctionComponent = (SmallAuctionComponent) target;
                smallAuctionComponent.binding = smallTimerBinding;
                // Same wiring as kind 2 but for the small auction card, with its own listener
                // kind.
                TimerCompletionListener smallTimerListener = new TimerCompletionListener(8, smallAuctionComponent);
                smallTimerBinding.timer.setOnTimeCompleted(smallTimerListener);
                return VoidResult.INSTANCE;
            case 4:
                String p0 = (String) p;
                // String.valueOf picks its Object overload here, so a null target Uri becomes the
                // text "null" rather than throwing. The source is always RefreshSource.APP.
                String uriText = String.valueOf((Uri) target);
                RefreshSource source = RefreshSource.APP;
                return new RemoteDataInfo(uriText, p0, source, null);
            case 5:
                SwitchItemBinding switchBinding = (SwitchItemBinding) p;
                Checks.checkNotNullParameter(switchBinding, "it");
                ConsentSwitchComponent consentSwitch = (ConsentSwitchComponent) target;
                consentSwitch.binding = switchBinding;
                ImageView icon = switchBinding.icon;
                // The content view and the icon both get a click listener for the same consent
                // switch, so a tap on either acts alike. The loop covers exactly these two views.
                View[] views = {switchBinding.content, icon};
                for (int index = 0; index < 2; index++) {
                    views[index].setOnClickListener(new ClickAction(21, consentSwitch));
                }
                return VoidResult.INSTANCE;
            case 7:
                // p is unboxed for setRefreshing, so a null Boolean throws a NullPointerException.
                Boolean refreshing = (Boolean) p;
                ((SwipeRefreshLayout) ((AuctionHeaderItem) target).refreshLayout).setRefreshing(refreshing);
                return VoidResult.INSTANCE;
            case 8:
                android.support.v4.media.session.a_2.E((ConsentDialog) target).navigateBack();
                return VoidResult.INSTANCE;
            case 9:
                // Removing the callback from the shared choreographer stops it from running on
                // later frames.
                FrameClock.choreographer.removeFrameCallback((Choreographer.FrameCallback) target);
                return VoidResult.INSTANCE;
            case 10:
                Throwable th = (Throwable) p;
                // When the recomposer's effect job completes, with or without the error th, the
                // recomposer shuts down, and the cancellation carries th as its cause.
                CancellationException cancellation = CoroutineBuilders.cancellationException("Recomposer effect job completed", th);
                RecompositionLoop recomposer = (RecompositionLoop) target;
                // All changes happen under stateLock, so other holders of the lock never see a
                // half-finished shutdown. With a runner job, the state goes to ShuttingDown, the
                // job is cancelled, the pending continuation is dropped, and a ShutdownHandler
                // built with th runs when the job completes. Without one there is nothing to wait
                // for: the cause is recorded and the state goes straight to ShutDown.
                synchronized (recomposer.stateLock) {
                    JobHandle runnerJob = recomposer.runnerJob;
                    if (runnerJob != null) {
                        recomposer.state.setValue(RecomposerState.ShuttingDown);
                        runnerJob.cancel(cancellation);
                        recomposer.pendingContinuation = null;
                        runnerJob.invokeOnCompletion(new ShutdownHandler(recomposer, 20, th));
                    } else {
                        recomposer.closeCause = cancellation;
                        recomposer.state.setValue(RecomposerState.ShutDown);
                    }
                }
                return VoidResult.INSTANCE;
            case 11:
                ((ResumableCallback) target).resume(p);
                return VoidResult.INSTANCE;
            case 12:
                // The fact component only keeps its binding; no listeners are wired.
                ConstraintItemBinding factBinding = (ConstraintItemBinding) p;
                Checks.checkNotNullParameter(factBinding, "binding");
                ((FactComponent) target).binding = factBinding;
                return VoidResult.INSTANCE;
            case 13:
                // p must be non-null but is otherwise unused. The result is the shared counter's
                // value before the increment, so a counter starting at 0 gives 0, 1, 2 on
                // successive calls.
                Checks.checkNotNullParameter((String) p, "it");
                return ((AtomicInteger) ((AppDelegate) target).value).getAndIncrement();
            case 14:
                OrderSummary order = (OrderSummary) p;
                Checks.checkNotNullParameter(order, "data");
                OrdersListModel ordersListModel = (OrdersListModel) target;
                // Each row shares the list model's listeners, price formatter and image loader, so
                // all rows built here use the same instances.
                return new OrderListItem(order, ordersListModel.listener, ordersListModel.actionListener, ordersListModel.priceFormatter, ordersListModel.imageLoader);
            case 15:
                OrdersViewModel ordersViewModel = (OrdersViewModel) target;
                AppDelegate ordersSource = ordersViewModel.ordersSource;
                // The repository flow is wrapped and transformed by a SuspendStep tied to the
                // orders source, then wrapped again. It is combined through a CombineStep and
                // transformed by a SuspendStep tied to the view model. The result is converted,
                // shared in the view model's scope and converted once more before it is returned.
                ValueFlow ordersFlow = ((DataRepository) ordersSource.value).observe();
                TransformedFlow transformedFlow = CoroutineUtils.transform(new FlowWrapper(ordersFlow, 23), new SuspendStep(null, ordersSource, 8));
                FlowWrapper wrappedFlow = new FlowWrapper(transformedFlow, 13);
                CombineStep combineStep = new CombineStep(2, null);
                androidx.lifecycle.j_2 ordersLiveData = u0_2.b(CoroutineUtils.transform(new FlowCollection(combineStep, wrappedFlow), new SuspendStep(null, ordersViewModel, 6)), null, 3);
                TaskScope scope = u0_2.n(ordersViewModel);
                return u0_2.b(FlowBuilders.share(u0_2.a(ordersLiveData), scope), null, 3);
            case 16:
                String areaQuery = (String) p;
                // The typed query goes into the view model's query state as it is; an empty string
                // is stored too.
                StateUpdates.update(((JalviRioViewModel) target).queryState, areaQuery);
                return VoidResult.INSTANCE;
            case 17:
                TickerItemBinding tickerBinding = (TickerItemBinding) p;
                Checks.checkNotNullParameter(tickerBinding, "it");
                WeakHashMap viewTags = ViewTags.tags;
                AttachedView attachedView = (AttachedView) target;
                // Binding needs the view's lifecycle owner, so an attached view is bound now. A
                // detached view gets an attach listener that carries the binding.
                if (ViewCompat.isAttachedToWindow(attachedView)) {
                    attachedView.binding = tickerBinding;
                    LifecycleOwner lifecycleOwner = u0_2.k(attachedView);
                    // Fails fast if the attached view still has no lifecycle owner.
                    Checks.checkNotNull(lifecycleOwner);
                    tickerBinding.setLifecycleOwner(lifecycleOwner);
                    AttachedView.bind(attachedView);
                } else {
                    // Defers binding until the view is attached.
                    attachedView.addOnAttachStateChangeListener(new ViewAttachAction(attachedView, attachedView, tickerBinding, 1));
                }
                return VoidResult.INSTANCE;
            case 18:
                Auction bid = (Auction) p;
                Checks.checkNotNullParameter(bid, "bid");
                AuctionClosedEvent event = (AuctionClosedEvent) target;
                String auctionId = event.auctionId;
                Auction updatedBid = null;
                // A bid of another auction is returned unchanged. For the event's own auction, the
                // bid is copied with the lot's price, count and status only when the event has a
                // pending bid and a lot, and null is returned otherwise. Example: bid id "A",
                // event auction "A", hasPendingBid false gives null.
                if (Checks.areEqual(bid.id, auctionId)) {
                    if (event.hasPendingBid) {
                        Lot lot = event.lot;
                        if (lot != null) {
                            Integer count = lot.count;
                            updatedBid = Auction.copy(bid, lot.price, count, lot.status, null, false, null, 261950);
                        }
                    }
                } else {
                    updatedBid = bid;
                }
                return updatedBid;
            case 19:
                String it2 = (String) p;
                Checks.checkNotNullParameter(it2, "it");
                SearchHolder searchHolder = (SearchHolder) target;
                // Launches the search for the text as a new coroutine in the holder's scope, so
                // invoke returns before the search finishes. Each call starts its own search.
                CoroutineBuilders.launch(searchHolder.scope, null, 0, new SearchBlock(searchHolder, it2, null), 3);
                return VoidResult.INSTANCE;
            case 20:
                boolean enabled = (Boolean) p;
                Fragment promoDialog = (PritaDexDialog) target;
                // true restarts the app from the dialog's activity through EntryPointHolder; false
                // navigates back from the dialog. A null p throws when unboxed.
                if (enabled) {
                    int promoMarker = TestScreenActivity.INIT_MARKER;
                    FragmentActivity promoActivity = promoDialog.requireActivity();
                    Checks.checkNotNullExpressionValue(promoActivity, "requireActivity(...)");
                    EntryPointHolder.restart(promoActivity);
                } else {
                    android.support.v4.media.session.a_2.E(promoDialog).navigateBack();
                }
                return VoidResult.INSTANCE;
            case 21:
                ImageSliderBinding sliderBinding = (ImageSliderBinding) p;
                Checks.checkNotNullParameter(sliderBinding, "it");
                ((ImageSliderComponent) target).binding = sliderBinding;
                return VoidResult.INSTANCE;
            case 23:
                ModuleContext module = (ModuleContext) p;
                Checks.checkNotNullParameter(module, "module");
                TypeRef rootType = module.rootType();
                TypeVariance variance = TypeVariance.INVARIANT;
                // Looks up the target type's key in the root type of the module passed as p, and
                // returns whatever the lookup finds.
                return rootType.lookup(((TypeRef) target).key());
            case 24:
                CharPredicate predicate = (CharPredicate) p;
                Checks.checkNotNullParameter(predicate, "it");
                // Searches the target text with the predicate in p and returns StringSearch's
                // result unchanged.
                return StringSearch.find((CharSequence) target, predicate);
            case 25:
                Boolean checked = (Boolean) p;
                ((AbstractRadioGroupBinding) target).radioGroup.check(checked.booleanValue() ? 2131362706 : 2131362707);
                return VoidResult.INSTANCE;
            case 26:
                // p must be non-null but is otherwise unused. The language region screen then
                // restarts the app from its activity.
                Checks.checkNotNullParameter(p, "it");
                int regionMarker = TestScreenActivity.INIT_MARKER;
                FragmentActivity regionActivity = ((LanguageRegionFragment) target).requireActivity();
                Checks.checkNotNullExpressionValue(regionActivity, "requireActivity(...)");
                EntryPointHolder.restart(regionActivity);
                return VoidResult.INSTANCE;
            case 27:
                // A fresh instance per call keeps target in a field that no other call shares.
                OrderDetailsCallbackLibraryCopies inlineBidCopy = new OrderDetailsCallbackLibraryCopies();
                inlineBidCopy.target = target;
                return inlineBidCopy.bindInlineBid(p);
            case 28:
                ((RetryState) target).failed = true;
                return VoidResult.INSTANCE;
            default:
                // Every kind without its own case lands here, so p must be an input field binding
                // or the cast throws. The label gets a TextWatcherAdapter for the component, so
                // edits to the label reach the component.
                InputFieldBinding inputBinding = (InputFieldBinding) p;
                Checks.checkNotNullParameter(inputBinding, "inflatedBinding");
                InputComponent inputComponent = (InputComponent) target;
                inputComponent.binding = inputBinding;
                TextView etLabel = inputBinding.etLabel;
                Checks.checkNotNullExpressionValue(etLabel, "etLabel");
                etLabel.addTextChangedListener(new TextWatcherAdapter(3, inputComponent));
                return VoidResult.INSTANCE;
        }
    }
}
