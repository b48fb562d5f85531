/*
 * Handles clicks for many unrelated screens through one listener class: the kind given at
 * construction picks a branch of onClick, and that branch casts target to the type it expects and
 * acts on it. A kind paired with a target of another type fails with ClassCastException only when
 * the view is clicked, and a kind with no branch throws IllegalStateException. Most branches check
 * that the target is not null, then navigate up, dismiss, clear a field or pass a value to a
 * callback held by the target. Kind 8 asks the update service for the app's update info and sends
 * the outcome to the forced-update view model's listeners on the main thread.
 */
package app.account;

import app.ui2.AppUpdateManager;
import appupdate.AppUpdateService;
import app.ui2.PlayCoreRequest;
import app.auction.items.AuctionLotItem;
import app.auction.items.ButtonItem;
import app.auction.items.CategoryButtonItem;
import app.auction.items.ExpandableBidItem;
import app.auction.items.LocationItem;
import app.auction.items.PartnerInfoItem;
import norbevex.AuctionsMapFragment;
import app.norbevex.AuctionsMapViewModel;
import norbevex.MapAuctionPreviewFragment;
import auctiontype.AuctionMapType;
import app.category5.CategoryCallbackItem;
import app.ui.items.ChoiceItem;
import app.city.CityItem;
import util.result.Unit;
import app.ui.binding.ItemDetailBinding;
import app.auction.items2.InfoItem;
import app.auction.items2.PriceButtonItem;
import detailitems.SwitchItem;
import app.injection.AuctionDetailArgs;
import errors.PlayCoreException;
import events.AccountNavigationEvent;
import events.MessageEvent;
import app.ui.resource.FeedbackStyle;
import app.forcedupdate.ForcedUpdateViewModel;
import functions.BooleanAction;
import functions.Callback2;
import handlers.UpdateInfoHandler;
import common.Extensions;
import app.util.collections.Intrinsics;
import app.misc.ListenerAdapter;
import login.LoginMagicLinkViewModel;
import nav.NavHelper;
import app.observer.ActionWrapper;
import playcore.PlayCoreClient;
import playcore.PlayCoreLogger;
import routing.Navigation;
import ui.items.SettingItem;
import tasks.Executor;
import tasks.ExecutorListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import updates.UpdateListener;

import android.os.SystemClock;
import android.support.v4.media.session.Preconditions;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brasario.components.ui.search.SearchComponent;
import com.brasario.models.auction.AuctionMini;
import com.brasario.models.auction.map.MapAuction;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.account.presentation.AccountFragment;
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionWinnerFragment;
import nl.brasario.auctionplatform.features.forcedupdate.presentation.ForcedUpdateFragment;
import nl.brasario.auctionplatform.features.gallery.GalleryFragment;
import nl.brasario.auctionplatform.features.login.magiclink.presentation.LoginMagicLinkFragment;
import nl.brasario.auctionplatform.features.main.MainActivity;
import nl.brasario.auctionplatform.features.maintenance.presentation.MaintenanceFragment;
import nl.brasario.auctionplatform.features.partnerinfo.presentation.PartnerInfoFragment;
import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenActivity;

public final class ClickHandlerLibraryCopies implements View.OnClickListener {
    /**
     * The object each branch casts and acts on; every branch except kind 6 checks it for null
     * before use.
     */
    public final Object target;
    public final int kind;

    /**
     * Nothing is checked here, so a kind that does not match its target surfaces only at click
     * time.
     */
    public ClickHandlerLibraryCopies(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read once into a local so that every branch works on the same object.
        Object target = this.target;
        switch (this.kind) {
            case 8:
                ForcedUpdateFragment forcedUpdateFragment = (ForcedUpdateFragment) target;
                Intrinsics.checkNotNullParameter(forcedUpdateFragment, "this$0");
                // Resolves the fragment's view model, whose update manager supplies both the
                // package name and the update service used below.
                ForcedUpdateViewModel forcedUpdateViewModel = (ForcedUpdateViewModel) forcedUpdateFragment.forcedUpdateViewModel.getValue();
                AppUpdateManager appUpdateManager = forcedUpdateViewModel.appUpdateManager;
                String packageName = appUpdateManager.context.getPackageName();
                PlayCoreLogger logger = AppUpdateService.logger;
                AppUpdateService updateService = appUpdateManager.updateService;
                PlayCoreClient client = updateService.client;
                Task task;
                // Without a client, no request is sent: the task starts already failed with a
                // PlayCoreException, so only the failure path below can run.
                if (client == null) {
                    logger.error("onError(%d)", -9);
                    PlayCoreException exception = new PlayCoreException(-9, 1);
                    task = new Task();
                    task.setException(exception);
                } else {
                    logger.info("requestUpdateInfo(%s)", packageName);
                    TaskCompletionSource completionSource = new TaskCompletionSource();
                    // The same completion source goes into the request and to submit, and the task
                    // handed back is the one that source completes.
                    client.submit(new PlayCoreRequest(updateService, completionSource, packageName, completionSource, 0), completionSource);
                    task = completionSource.task;
                }
                // The success path wraps an UpdateInfoHandler bound to the view model, so results
                // reach the view model on the main-thread executor.
                UpdateInfoHandler updateInfoHandler = new UpdateInfoHandler(24, forcedUpdateViewModel);
                ListenerAdapter listenerAdapter = new ListenerAdapter(3, updateInfoHandler);
                Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(mainExecutor, listenerAdapter);
                // The second listener is wrapped with the main executor by hand and added straight
                // to the task's listener list, so notifyListeners is called afterwards to dispatch
                // it.
                UpdateListener updateListener = new UpdateListener(6, forcedUpdateViewModel);
                ExecutorListener executorListener = new ExecutorListener(mainExecutor, updateListener);
                task.listeners.add(executorListener);
                task.notifyListeners();
                return;
            case 9:
                TestScreenActivity testScreenActivity = (TestScreenActivity) target;
                Intrinsics.checkNotNullParameter(testScreenActivity, "this$0");
                // Pressing this view acts as the system back button for the test screen.
                testScreenActivity.onBackPressed();
                return;
            case 10:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Goes to the login destination through the nav controller found from the
                // activity.
                Navigation.doNavigate(R.id.nav_inloggen, NavHelper.findNavController(mainActivity));
                return;
            case 11:
                AuctionDetailFragment auctionDetailFragment = (AuctionDetailFragment) target;
                Intrinsics.checkNotNullParameter(auctionDetailFragment, "this$0");
                // Pops back to the previous destination rather than opening a new one.
                Preconditions.findNavController(auctionDetailFragment).navigateUp();
                return;
            case 12:
                AuctionWinnerFragment auctionWinnerFragment = (AuctionWinnerFragment) target;
                Intrinsics.checkNotNullParameter(auctionWinnerFragment, "this$0");
                Preconditions.findNavController(auctionWinnerFragment).navigateUp();
                return;
            case 14:
                AuctionLotItem auctionLotItem = (AuctionLotItem) target;
                Intrinsics.checkNotNullParameter(auctionLotItem, "this$0");
                // Passes the item's auction detail to the callback the item was built with; the
                // item itself does not navigate.
                auctionLotItem.onCategoryClick.invoke(auctionLotItem.auctionDetail);
                return;
            case 0:
                AccountFragment accountFragment = (AccountFragment) target;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // The array is a sliding window of the latest tap times, oldest at index 0: each
                // tap shifts every entry left by one, dropping the oldest, and stores the current
                // time in the last slot.
                long[] timestamps = accountFragment.pendingIds;
                System.arraycopy(timestamps, 1, timestamps, 0, timestamps.length - 1);
                long[] latestTimestamps = accountFragment.pendingIds;
                latestTimestamps[latestTimestamps.length - 1] = SystemClock.uptimeMillis();
                // a full series of taps within three seconds triggers the navigation event
                if (SystemClock.uptimeMillis() - accountFragment.pendingIds[0] <= TimeUnit.SECONDS.toMillis(3L)) {
                    // Replacing the window with a zero-filled array of 12 means the next trigger
                    // needs a whole new series of taps.
                    accountFragment.pendingIds = new long[12];
                    AccountViewModel accountViewModel = (AccountViewModel) accountFragment.viewModel.getValue();
                    accountViewModel.navigator.navigate(new AccountNavigationEvent());
                    return;
                }
                return;
            case 1:
                PartnerInfoFragment partnerInfoFragment = (PartnerInfoFragment) target;
                Intrinsics.checkNotNullParameter(partnerInfoFragment, "this$0");
                // Closes the partner info dialog.
                partnerInfoFragment.dismiss();
                return;
            case 3:
                ItemDetailBinding itemDetailBinding = (ItemDetailBinding) target;
                Intrinsics.checkNotNullParameter(itemDetailBinding, "$binding");
                // The view must not be null, because the haptic feedback is given on it.
                Intrinsics.checkNotNull(view);
                Extensions.giveFeedback(view, FeedbackStyle.SOFT);
                // Toggles the switch held in the binding, so the whole row works as the switch's
                // touch target.
                itemDetailBinding.switchToggle.toggle();
                return;
            case 5:
                SearchComponent searchComponent = (SearchComponent) target;
                Intrinsics.checkNotNullParameter(searchComponent, "this$0");
                // An empty query clears the search field.
                searchComponent.setQuery("");
                return;
            case 6:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) target;
                // No null check in this branch. The confirm button is enabled only while the
                // single-date selector has a selected date.
                materialDatePicker.confirmButton.setEnabled(((SingleDateSelector) materialDatePicker.getDateSelector()).selectedItem != null);
                materialDatePicker.toggleButton.toggle();
                // Flips the input mode between 1 and 0: 1 becomes 0, and any other value becomes
                // 1; the toggle and the confirm button are then refreshed for the new mode.
                materialDatePicker.inputMode = materialDatePicker.inputMode == 1 ? 0 : 1;
                materialDatePicker.updateToggle(materialDatePicker.toggleButton);
                materialDatePicker.updateConfirmButton();
                return;
            case 7:
                LoginMagicLinkFragment loginMagicLinkFragment = (LoginMagicLinkFragment) target;
                Intrinsics.checkNotNullParameter(loginMagicLinkFragment, "this$0");
                LoginMagicLinkViewModel loginMagicLinkViewModel = (LoginMagicLinkViewModel) loginMagicLinkFragment.viewModel.getValue();
                // The repository's current value is read as the email the user entered and carried
                // by the message event.
                String email = (String) loginMagicLinkViewModel.repository.value;
                loginMagicLinkViewModel.navigator.navigate(new MessageEvent(email));
                return;
            case 18:
                CategoryButtonItem categoryButtonItem = (CategoryButtonItem) target;
                Intrinsics.checkNotNullParameter(categoryButtonItem, "this$0");
                // Passes the item's category to the listener the item was built with.
                categoryButtonItem.listener.invoke(categoryButtonItem.category);
                return;
            case 20:
                GalleryFragment galleryFragment = (GalleryFragment) target;
                Intrinsics.checkNotNullParameter(galleryFragment, "this$0");
                // Returns from the gallery to the previous destination.
                Preconditions.findNavController(galleryFragment).navigateUp();
                return;
            case 21:
                MaintenanceFragment maintenanceFragment = (MaintenanceFragment) target;
                Intrinsics.checkNotNullParameter(maintenanceFragment, "this$0");
                // Returns from the maintenance screen to the previous destination.
                Preconditions.findNavController(maintenanceFragment).navigateUp();
                return;
            case 25:
                SwitchItem switchItem = (SwitchItem) target;
                Intrinsics.checkNotNullParameter(switchItem, "this$0");
                BooleanAction booleanAction = switchItem.onToggle;
                // The toggle callback is optional; without one the click does nothing, and with
                // one it receives the item's current checked value.
                if (booleanAction != null) {
                    booleanAction.invoke(switchItem.checked);
                    return;
                }
                return;
            case 27:
                AuctionsMapFragment auctionsMapFragment = (AuctionsMapFragment) target;
                Intrinsics.checkNotNullParameter(auctionsMapFragment, "this$0");
                MutableLiveData mutableLiveData = ((AuctionsMapViewModel) auctionsMapFragment.viewModel.getValue()).filterLiveData;
                // A fresh wrapper is posted on each click, so two clicks in a row still give the
                // filter observers two separate values.
                mutableLiveData.setValue(new ActionWrapper(Unit.INSTANCE));
                return;
            default:
                // Kinds with no branch, such as 2, 4 and 13, end here.
                throw new IllegalStateException("kind " + this.kind + " is in ClickHandler");
        }
    }
}
