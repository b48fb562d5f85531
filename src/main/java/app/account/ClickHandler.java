/*
 * Routes a view click to one action chosen by an integer kind, with the object that action needs
 * held as an untyped target. onClick casts the target to the class the kind expects, checks it is
 * non-null, and calls that object's stored callback, sometimes passing one of its fields. Two
 * kinds do more. One asks the forced-update view model for app update info and answers on the main
 * thread. The other copies a map auction into a summary and then navigates to the detail screen.
 * Kind and target must be paired correctly at construction, since a mismatched target fails with a
 * ClassCastException on click.
 */
package app.account;

import app.auction.items.ButtonItem;
import app.auction.items.ExpandableBidItem;
import app.auction.items.LocationItem;
import app.auction.items.PartnerInfoItem;
import app.norbevex.AuctionsMapViewModel;
import app.norbevex.MapAuctionDetailFragment;
import L4.AuctionType;
import app.category5.CategoryButtonItem;
import app.category5.CategoryCallbackItem;
import app.ui.items.ChoiceItem;
import app.city.CityItem;
import app.auction.items2.InfoItem;
import app.auction.items2.PriceButtonItem;
import app.injection.AuctionDetailArgs;
import app.ui.resource.FeedbackStyle;
import common.Extensions;
import app.forcedupdate.ForcedUpdateViewModel;
import app.observer.ActionWrapper;
import handlers.UpdateInfoHandler;
import updates.UpdateListener;
import app.util.collections.Intrinsics;
import ui.items.SettingItem;

import android.support.v4.media.session.Preconditions;
import android.view.View;

import com.brasario.models.auction.AuctionMini;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.brasario.models.auction.map.MapAuction;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import nl.brasario.auctionplatform.features.forcedupdate.presentation.ForcedUpdateFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Object the chosen branch acts on; its runtime class must be the one that branch casts to.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick; 15 and 22 both lead to a ChoiceItem, and values
     * without their own case label fall to the default branch.
     */
    public final int kind;

    /**
     * Stores the pair without checking it, so a wrong kind or target only shows up when the view
     * is clicked.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        // Java runs the default branch for any kind without its own label, wherever default sits
        // in the switch, so values such as 29 or -1 reach the CategoryCallbackItem cast.
        switch (this.kind) {
            case 2:
                SettingItem settingItem = (SettingItem) target;
                Intrinsics.checkNotNullParameter(settingItem, "this$0");
                settingItem.listener.invoke();
                return;
            case 4:
                CityItem cityItem = (CityItem) target;
                Intrinsics.checkNotNullParameter(cityItem, "this$0");
                cityItem.onClick.invoke(cityItem.city);
                return;
            case 8:
                ForcedUpdateFragment forcedUpdateFragment = (ForcedUpdateFragment) target;
                Intrinsics.checkNotNullParameter(forcedUpdateFragment, "this$0");
                // The view model is read from the fragment at click time, not when this handler is
                // built.
                ForcedUpdateViewModel forcedUpdateViewModel = (ForcedUpdateViewModel) forcedUpdateFragment.forcedUpdateViewModel.getValue();
                // The button stays disabled while the update manager is asked.
                forcedUpdateViewModel.updateProgressUiState.k(new ActionWrapper<>(Boolean.TRUE));
                // The listeners are attached after the task is obtained; a Task still delivers an
                // already finished result to listeners added later.
                Task<F7.f_2.UpdateInfo> task = forcedUpdateViewModel.updateRepository.getAppUpdateInfo();
                // The answer is handled on the main thread: the update flow where the store offers one,
                // else the dialog; a failed request gives the dialog too.
                Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(mainExecutor, new UpdateInfoHandler(24, forcedUpdateFragment));
                task.addOnFailureListener(mainExecutor, new UpdateListener(6, forcedUpdateViewModel));
                return;
            case 13:
                ButtonItem buttonItem = (ButtonItem) target;
                Intrinsics.checkNotNullParameter(buttonItem, "this$0");
                buttonItem.clickAction.invoke();
                return;
            case 15:
                ChoiceItem choiceItem = (ChoiceItem) target;
                Intrinsics.checkNotNullParameter(choiceItem, "this$0");
                choiceItem.onClickListener.invoke();
                return;
            case 16:
                LocationItem locationItem = (LocationItem) target;
                Intrinsics.checkNotNullParameter(locationItem, "this$0");
                locationItem.callback.invoke();
                return;
            case 17:
                PartnerInfoItem partnerInfoItem = (PartnerInfoItem) target;
                Intrinsics.checkNotNullParameter(partnerInfoItem, "this$0");
                partnerInfoItem.listener.invoke(partnerInfoItem.partnerInfo);
                return;
            case 19:
                ExpandableBidItem expandableBidItem = (ExpandableBidItem) target;
                Intrinsics.checkNotNullParameter(expandableBidItem, "this$0");
                expandableBidItem.clickHandler.invoke();
                return;
            case 22:
                ChoiceItem choiceItem2 = (ChoiceItem) target;
                Intrinsics.checkNotNullParameter(choiceItem2, "this$0");
                choiceItem2.onClickListener.invoke();
                return;
            case 23:
                PriceButtonItem priceButtonItem = (PriceButtonItem) target;
                Intrinsics.checkNotNullParameter(priceButtonItem, "this$0");
                // The view must be non-null because the feedback call below uses it; feedback runs
                // before the callback, so it happens even if the callback throws.
                Intrinsics.checkNotNull(view);
                Extensions.giveFeedback(view, FeedbackStyle.SOFT);
                priceButtonItem.onClick.invoke();
                return;
            case 24:
                InfoItem infoItem = (InfoItem) target;
                Intrinsics.checkNotNullParameter(infoItem, "this$0");
                kotlin.jvm.functions.Function0 callback2 = infoItem.action;
                // The action is optional here; with none set the click does nothing.
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            case 26:
                MapAuctionDetailFragment previewFragment = (MapAuctionDetailFragment) target;
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                MapAuction mapAuction = previewFragment.getAuction();
                // With no auction loaded the click is ignored.
                if (mapAuction != null) {
                    AuctionsMapViewModel auctionsMapViewModel = previewFragment.getViewModel();
                    // The image value is passed through asList to form the list that AuctionMini
                    // takes.
                    List images = Preconditions.asList(mapAuction.getImage());
                    AuctionType norbeVexType = AuctionType.STANDARD;
                    int highestBidAmount = mapAuction.getHighestBidAmount();
                    String lotId = mapAuction.getLotId();
                    String erpProductId = mapAuction.getErpProductId();
                    String productId = mapAuction.getProductId();
                    String title = mapAuction.getTitle();
                    Date date = mapAuction.getExpireTime();
                    // Fields the map auction lacks are passed as null, and the type is always
                    // STANDARD whatever the map auction was.
                    AuctionMini auctionMini = new AuctionMini(lotId, erpProductId, productId, title, images, null, norbeVexType, null, date, "", highestBidAmount, null, null);
                    // The summary is stored on the view model before navigate is called, so it is
                    // already in place when the navigation starts.
                    auctionsMapViewModel.snapshotUseCase.auction = auctionMini;
                    // The detail arguments carry the ERP and product ids with SalesMethod.AUCTION;
                    // the lot id goes only into the stored summary.
                    Preconditions.findNavController(previewFragment).navigate(new AuctionDetailArgs(mapAuction.getErpProductId(), null, mapAuction.getProductId(), SalesMethod.AUCTION));
                    return;
                }
                return;
            case 28:
                CategoryButtonItem categoryActionItem = (CategoryButtonItem) target;
                Intrinsics.checkNotNullParameter(categoryActionItem, "this$0");
                categoryActionItem.callback.invoke();
                return;
            default:
                CategoryCallbackItem categoryCallbackItem = (CategoryCallbackItem) target;
                Intrinsics.checkNotNullParameter(categoryCallbackItem, "this$0");
                categoryCallbackItem.callback.invoke(categoryCallbackItem.category);
                return;
            // These kinds throw IllegalStateException with the kind in the message, so a
            // ClickHandler built with one of them fails only on its first click.
            case 0: case 1: case 3: case 5: case 6: case 7: case 9: case 10: case 11: case 12: case 14: case 18: case 20: case 21: case 25: case 27:
                throw new IllegalStateException("kind " + this.kind + " is in ClickHandlerLibraryCopies, left out of the build");
        }
    }
}
