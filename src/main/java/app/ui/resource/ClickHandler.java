/*
 * Routes many unrelated click actions through one View.OnClickListener. kind picks the action, and
 * target and arg carry the objects it needs. Each case casts target and arg to fixed types, so the
 * kind given to a constructor must match the objects passed with it, or the click fails with a
 * ClassCastException. Most cases read an item or component from one field and a binding or
 * callback from the other, then forward the click to a callback. Where a screen transition
 * follows, views are passed as shared elements. Kinds without a case of their own end in the
 * throwing branch.
 */
package app.ui.resource;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.auction.adapter.AuctionCardItem;
import app.auction.adapter.LocationAuctionItem;
import app.auction.adapter.SmallAuctionItem;
import app.auction.items.DirectDealItem;
import app.auction.items2.ExpandableHeaderItem;
import app.auction.mapper.Auction;
import app.list.ComponentSettings;
import app.order.model.ShippingInfo;
import app.orders.OrderDetailsItem;
import app.popup.ExpandableItem;
import app.ixvivan.OpenState;
import app.ixvivan.IxviVanState;
import app.lotdetail.PhoneErrorResult;
import app.ui.binding.AnimatedTextBinding;
import app.ui.binding.ViewBadgeBinding;
import databinding.ActiveBidBinding;
import app.ui.binding.AuctionCardHolder;
import app.ui.binding.AuctionCardBinding;
import app.ui.binding.ButtonFormBaseBinding;
import app.ui.binding.FactRowBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.SettingsPairBinding;
import app.ui.binding.SmallAuctionCardBinding;
import app.util.collections.Intrinsics;

import badges.BadgeItem;

import bids.GalmeLinItem;

import com.airbnb.lottie.LottieAnimationView;
import com.brasario.components.ui.map.MapComponent;
import com.brasario.components.ui.reward.RewardComponent;
import com.brasario.components.ui.settings.SettingsComponent;
import com.brasario.components.ui.ixvivan.IxviVanComponent;

import functions.BooleanAction;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.bids.model.GalmeLinAuction;
import nl.brasario.auctionplatform.features.phoneverify.presentation.PhoneVerifyFragment;

import util.result.Pair;

public final class ClickHandler implements View.OnClickListener {
	/**
	 * Selects the branch of onClick and stays fixed for the life of the listener.
	 */
	public final int kind;
	public final Object arg;
	public final Object target;

	/**
	 * Stores the action in arg and the other object in target, the reverse of the three-argument
	 * constructor below. Kinds that read a BooleanAction from arg, such as 0, 9 and 11, fit this
	 * layout.
	 */
	public ClickHandler(int kind, BooleanAction booleanAction, Object obj) {
		this.kind = kind;
		this.arg = booleanAction;
		this.target = obj;
	}

	/** The phone verification form's send button (kind 6): the typed number is sent. */
	public ClickHandler(PhoneVerifyFragment fragment, ButtonFormBaseBinding binding) {
		this(fragment, 6, binding);
	}

	/**
	 * Stores the first object in target and the last in arg.
	 */
	public ClickHandler(Object obj, int kind, Object obj2) {
		this.kind = kind;
		this.target = obj;
		this.arg = obj2;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				TextView textView = (TextView) this.target;
				Intrinsics.checkNotNullParameter(textView, "$this_setOnHyperLinkClick");
				BooleanAction booleanAction = (BooleanAction) this.arg;
				Intrinsics.checkNotNullParameter(booleanAction, "$action");
				// For a TextView, -1 at both ends means there is no selection or cursor, so the
				// click is ignored.
				if (textView.getSelectionStart() != -1 || textView.getSelectionEnd() != -1) {
					booleanAction.invoke(textView);
					return;
				}
				return;
			case 1:
				LocationAuctionItem locationAuctionItem = (LocationAuctionItem) this.target;
				Intrinsics.checkNotNullParameter(locationAuctionItem, "this$0");
				AuctionCardHolder auctionCardHolder = (AuctionCardHolder) this.arg;
				Intrinsics.checkNotNullParameter(auctionCardHolder, "$viewBinding");
				// The card's shared elements travel with the auction, so the next screen can use
				// them for its transition.
				locationAuctionItem.onAuctionClicked.invoke(locationAuctionItem.auction.getAuction(), auctionCardHolder.auctionView.getSharedElements());
				return;
			case 2:
				AuctionCardItem auctionCardItem = (AuctionCardItem) this.target;
				Intrinsics.checkNotNullParameter(auctionCardItem, "this$0");
				AuctionCardBinding auctionTileBinding = (AuctionCardBinding) this.arg;
				Intrinsics.checkNotNullParameter(auctionTileBinding, "$binding");
				View view2 = auctionTileBinding.rootView;
				// The root view is passed as the only shared element, under the transition name it
				// already has. An unset name is passed as null.
				auctionCardItem.onClickAuction.invoke(auctionCardItem.auction, new Pair[]{new Pair(view2, view2.getTransitionName())});
				return;
			case 3:
				SmallAuctionItem smallAuctionItem = (SmallAuctionItem) this.target;
				Intrinsics.checkNotNullParameter(smallAuctionItem, "this$0");
				SmallAuctionCardBinding smallAuctionCardBinding = (SmallAuctionCardBinding) this.arg;
				Intrinsics.checkNotNullParameter(smallAuctionCardBinding, "$viewBinding");
				smallAuctionItem.onAuctionClicked.invoke(smallAuctionItem.auction, smallAuctionCardBinding.auctionView.getSharedElements());
				return;
			case 4:
				// Here the item sits in arg and the ShippingInfo in target, the reverse of the
				// neighbouring cases.
				OrderDetailsItem orderDetailsItem = (OrderDetailsItem) this.arg;
				Intrinsics.checkNotNullParameter(orderDetailsItem, "this$0");
				String trackingUrl = ((ShippingInfo) this.target).trackAndTraceUrl;
				// Without a tracking URL the click does nothing.
				if (trackingUrl != null) {
					orderDetailsItem.onClickTrackOrder.invoke(trackingUrl);
					return;
				}
				return;
			case 5:
				// target carries the listener and arg the map component.
				kotlin.jvm.functions.Function0 noArgAction = (kotlin.jvm.functions.Function0) this.target;
				Intrinsics.checkNotNullParameter(noArgAction, "$listener");
				MapComponent mapComponent = (MapComponent) this.arg;
				Intrinsics.checkNotNullParameter(mapComponent, "this$0");
				// The listener runs before the selected marker is cleared.
				noArgAction.invoke();
				mapComponent.setSelectedMarker(null);
				return;
			case 6:
				PhoneVerifyFragment phoneVerifyFragment = (PhoneVerifyFragment) this.target;
				Intrinsics.checkNotNullParameter(phoneVerifyFragment, "this$0");
				ButtonFormBaseBinding buttonFormBaseBinding = (ButtonFormBaseBinding) this.arg;
				Intrinsics.checkNotNullParameter(buttonFormBaseBinding, "$binding");
				// The input text is read at click time, not when the listener was made.
				app.phoneverify.ui.PhoneVerifyActionsKt.submitPhoneNumber(phoneVerifyFragment.getViewModel(), String.valueOf(buttonFormBaseBinding.input.getText()));
				return;
			case 7:
				RewardComponent rewardComponent = (RewardComponent) this.arg;
				Intrinsics.checkNotNullParameter(rewardComponent, "this$0");
				View.OnClickListener onClickListener = (View.OnClickListener) this.target;
				if (onClickListener != null) {
					// The component itself, not the clicked view, is passed on. A null listener
					// makes the click a no-op.
					onClickListener.onClick(rewardComponent);
					return;
				}
				return;
			case 9:
				BooleanAction booleanAction2 = (BooleanAction) this.arg;
				Intrinsics.checkNotNullParameter(booleanAction2, "$click");
				SettingsPairBinding settingsPairBinding = (SettingsPairBinding) this.target;
				Intrinsics.checkNotNullParameter(settingsPairBinding, "$viewBinding");
				SettingsComponent settingsComponent = settingsPairBinding.rootView;
				Intrinsics.checkNotNullExpressionValue(settingsComponent, "getRoot(...)");
				// The callback gets the root of the whole settings row rather than the view that
				// was clicked.
				booleanAction2.invoke(settingsComponent);
				return;
			case 10:
				IxviVanComponent ixviVanComponent = (IxviVanComponent) this.target;
				Intrinsics.checkNotNullParameter(ixviVanComponent, "this$0");
				BooleanAction booleanAction3 = (BooleanAction) this.arg;
				Intrinsics.checkNotNullParameter(booleanAction3, "$onClick");
				IxviVanState ixviVanState = ixviVanComponent.state;
				PhoneErrorResult phoneErrorResult = new PhoneErrorResult(booleanAction3, 15, ixviVanComponent);
				// Only an OpenState triggers the action; any other state ignores the click.
				if (ixviVanState instanceof OpenState) {
					phoneErrorResult.invoke(ixviVanState);
					return;
				}
				return;
			case 11:
				BooleanAction booleanAction4 = (BooleanAction) this.arg;
				Intrinsics.checkNotNullParameter(booleanAction4, "$onPaymentClicked");
				String orderId = (String) this.target;
				Intrinsics.checkNotNullParameter(orderId, "$orderId");
				booleanAction4.invoke(orderId);
				return;
			case 14:
				DirectDealItem directDealItem = (DirectDealItem) this.target;
				Intrinsics.checkNotNullParameter(directDealItem, "this$0");
				String dealOrderId = (String) this.arg;
				Intrinsics.checkNotNullParameter(dealOrderId, "$orderId");
				// Unlike kind 11, the callback comes from the item and the order id from arg.
				directDealItem.onPaymentClicked.invoke(dealOrderId);
				return;
			case 15:
				ExpandableHeaderItem expandableHeaderItem = (ExpandableHeaderItem) this.target;
				Intrinsics.checkNotNullParameter(expandableHeaderItem, "this$0");
				FactRowBinding factRowBinding = (FactRowBinding) this.arg;
				Intrinsics.checkNotNullParameter(factRowBinding, "$viewBinding");
				Oa.b_2 emailSuccessResult = expandableHeaderItem.toggleListener;
				if (emailSuccessResult != null) {
					// The listener toggles before the icon rotates, and the icon still rotates
					// when the listener is null.
					emailSuccessResult.toggle();
				}
				ImageView imageView = factRowBinding.icon;
				Intrinsics.checkNotNullExpressionValue(imageView, "headerExpandCollapseButton");
				expandableHeaderItem.rotateToggleIcon(imageView);
				return;
			case 16:
				GalmeLinItem galmeLinItem = (GalmeLinItem) this.target;
				Intrinsics.checkNotNullParameter(galmeLinItem, "this$0");
				ActiveBidBinding galmeLinBinding = (ActiveBidBinding) this.arg;
				Intrinsics.checkNotNullParameter(galmeLinBinding, "$binding");
				GalmeLinAuction galmeLinAuction = galmeLinItem.auction;
				Auction auction = galmeLinAuction.getAuction();
				View view3 = galmeLinBinding.rootView;
				// The lot id formats the transition name. The name is set on the root view before
				// the callback, so the same name goes out in the shared-element pair, and rows of
				// different lots get different names.
				String string = view3.getContext().getString(R.string.aap_home_item_transition_name, galmeLinAuction.getAuction().lotId);
				Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				view3.setTransitionName(string);
				galmeLinItem.onAuctionClicked.invoke(auction, new Pair[]{new Pair(view3, string)});
				return;
			case 17:
				BadgeItem badgeItem = (BadgeItem) this.target;
				Intrinsics.checkNotNullParameter(badgeItem, "this$0");
				ViewBadgeBinding animationBinding = (ViewBadgeBinding) this.arg;
				Intrinsics.checkNotNullParameter(animationBinding, "$binding");
				LottieAnimationView lottieAnimationView = animationBinding.badgeAnimation;
				Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "animation");
				// Rewinding to 0 makes each click replay the whole animation from the start, even
				// if it was mid-play.
				lottieAnimationView.setProgress(0.0f);
				lottieAnimationView.playAnimation();
				return;
			case 19:
				app.popup.BadgeItem animatedBadgeItem = (app.popup.BadgeItem) this.target;
				Intrinsics.checkNotNullParameter(animatedBadgeItem, "this$0");
				AnimatedTextBinding animatedTextBinding = (AnimatedTextBinding) this.arg;
				Intrinsics.checkNotNullParameter(animatedTextBinding, "$binding");
				LottieAnimationView lottieAnimationView2 = animatedTextBinding.animationView;
				Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "animation");
				// Same restart as the other badge kind.
				lottieAnimationView2.setProgress(0.0f);
				lottieAnimationView2.playAnimation();
				return;
			case 20:
				ExpandableItem expandableItem = (ExpandableItem) this.target;
				Intrinsics.checkNotNullParameter(expandableItem, "this$0");
				ImageTextBinding imageTextBinding = (ImageTextBinding) this.arg;
				Intrinsics.checkNotNullParameter(imageTextBinding, "$binding");
				Oa.b_2 emailSuccessResult2 = expandableItem.toggleListener;
				if (emailSuccessResult2 != null) {
					// The state is read back after toggling, so onClick receives the new value.
					// With no listener, onClick is not called.
					emailSuccessResult2.toggle();
					Oa.b_2 emailSuccessResult3 = expandableItem.toggleListener;
					Boolean valueOf = Boolean.valueOf(emailSuccessResult3 != null ? emailSuccessResult3.b : false);
					expandableItem.onClick.invoke(valueOf);
				}
				View view4 = imageTextBinding.primaryIcon;
				Intrinsics.checkNotNullExpressionValue(view4, "chevron");
				Oa.b_2 emailSuccessResult4 = expandableItem.toggleListener;
				boolean z = emailSuccessResult4 != null ? emailSuccessResult4.b : false;
				// Rotation is -90 with no listener. Otherwise it is 180 when the boolean read from
				// the listener is true and 0 when it is false. The animation lasts 200 ms.
				view4.animate().rotation(emailSuccessResult4 == null ? -90.0f : z ? 180.0f : 0.0f).setDuration(200L);
				ComponentSettings componentSettings = expandableItem.getComponentSettings();
				// Only the fourth setting changes, set to the opposite of that boolean; the rest
				// are copied, and notifyChanged follows the replacement.
				expandableItem.setComponentSettings(new ComponentSettings(componentSettings.padding, componentSettings.margin, componentSettings.backgroundRes, !z, componentSettings.backgroundTint));
				expandableItem.notifyChanged();
				return;
			default:
			case 13:
				// Kinds 8, 12, 13, 18 and the default kind are built by no file of the tree: ClickHandlerLibraryCopies.java.
				throw new IllegalStateException("ClickHandler kind " + this.kind + " is in ClickHandlerLibraryCopies");
		}
	}
}
