/*
 * One checkbox listener serves three screens, chosen by type. For the two auction tiles it gives
 * soft haptic feedback and forwards the new checked state to a favorite callback only when it
 * differs from the bound view data. For a direct-deal row it records the confirmation on the item,
 * refreshes it and sets the row's button enabled state. value holds the owning component or item
 * and value1 the callback or binding, so both must match the chosen type or the casts throw.
 */
package app.auction.ui2;

import app.binding.TimerItemBinding;

import app.binding.ComponentSmallAuctionBinding;

import bindings.DirectDealBinding;

import common.Extensions;

import app.ui.resource.FeedbackStyle;

import android.widget.CompoundButton;

import com.brasario.components.ui.auction.AuctionComponent;
import com.brasario.components.ui.auction.SmallAuctionComponent;

import app.auction.items.DirectDealItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteCheckListener implements CompoundButton.OnCheckedChangeListener {

    // Selects the listener variant: 0 = AuctionComponent, 1 = SmallAuctionComponent, otherwise DirectDealItem.
    public final int type;
    /**
     * Owner: an AuctionComponent, SmallAuctionComponent or DirectDealItem, matching type.
     */
    public final Object value;
    /**
     * Companion: the favorite callback for types 0 and 1, the DirectDealBinding otherwise.
     */
    public final Object value1;

    public FavoriteCheckListener(Object value, int type, Object value1) {
        this.type = type;
        this.value = value;
        this.value1 = value1;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int variant = this.type;
        Object obj = this.value1;
        Object obj2 = this.value;
        switch (variant) {
            case 0:
                AuctionComponentViewData auctionComponentViewData = null;
                AuctionComponent auctionComponent = (AuctionComponent) obj2;
                Intrinsics.checkNotNullParameter(auctionComponent, "this$0");
                Function1 booleanAction = (Function1) obj;
                Intrinsics.checkNotNullParameter(booleanAction, "$onFavoriteChanged");
                Intrinsics.checkNotNull(compoundButton);
                // Feedback comes before the comparison, so every toggle is felt even when no
                // callback follows.
                Extensions.giveFeedback(compoundButton, FeedbackStyle.SOFT);
                TimerItemBinding timerItemBinding = auctionComponent.binding;
                // A binding not yet set throws an uninitialized-property error; the trailing throw
                // null is never reached.
                if (timerItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    auctionComponentViewData = timerItemBinding.getItem();
                }
                // Calls back only when the new state differs from the bound favorite, so a
                // checkbox set to match the model does not report back. Example: favorite TRUE and
                // z true skip the call, while favorite null or absent view data always calls.
                if (auctionComponentViewData == null || !Boolean.valueOf(z).equals(auctionComponentViewData.favorite)) {
                    booleanAction.invoke(Boolean.valueOf(z));
                    break;
                }
                break;
            case 1:
                AuctionComponentViewData smallAuctionComponentViewData = null;
                SmallAuctionComponent smallAuctionComponent = (SmallAuctionComponent) obj2;
                Intrinsics.checkNotNullParameter(smallAuctionComponent, "this$0");
                Function1 booleanAction2 = (Function1) obj;
                Intrinsics.checkNotNullParameter(booleanAction2, "$onFavoriteChanged");
                Intrinsics.checkNotNull(compoundButton);
                Extensions.giveFeedback(compoundButton, FeedbackStyle.SOFT);
                ComponentSmallAuctionBinding smallAuctionBinding = smallAuctionComponent.binding;
                if (smallAuctionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Same rule as type 0, but the view data comes from the small binding's model.
                    smallAuctionComponentViewData = smallAuctionBinding.getModel();
                }
                if (smallAuctionComponentViewData == null || !Boolean.valueOf(z).equals(smallAuctionComponentViewData.favorite)) {
                    booleanAction2.invoke(Boolean.valueOf(z));
                    break;
                }
                break;
            default:
                DirectDealItem directDealItem = (DirectDealItem) obj2;
                Intrinsics.checkNotNullParameter(directDealItem, "this$0");
                // The direct-deal row's binding: its buy button is enabled once the deal is confirmed.
                DirectDealBinding toggleBinding = (DirectDealBinding) obj;
                Intrinsics.checkNotNullParameter(toggleBinding, "$viewBinding");
                // Stored before the item is bound again so that it and the toggle's enabled state
                // both see the new value.
                directDealItem.dealConfirmed = z;
                directDealItem.notifyChanged();
                toggleBinding.completeProfileButton.setEnabled(directDealItem.dealConfirmed);
                break;
        }
    }
}
