/*
 * Renders a direct-deal lot: the deal, retail and discount prices, followed by login,
 * complete-profile, phone-verification or confirm-and-buy controls chosen by the user's profile
 * status and the result type. Callbacks are fixed at construction. AuctionDetailGroup replaces the
 * public auctionDetailResult and user fields and then calls notifyChanged, and bind reads both
 * fields fresh each time. Clicks go through DirectDealClickListener, whose id selects the callback
 * to run.
 */
package app.auction.items;

import bindings.DirectDealBinding;
import price.PriceBinding;
import retail.RetailPriceBinding;
import status.ConnectionStatusBinding;
import verification.PhoneVerificationBinding;
import observers.AnalyticsPropertyObserver;
import account.ConsentSet;
import app.auction.ui2.FavoriteCheckListener;
import pricing.PriceFormatter;
import app.auction.mapper.DealSalesMethod;
import callback.Action;
import callback.BiAction;
import functions.BooleanAction;
import app.ui2.UiUtils;
import app.messaging.AppDelegate;
import androidx.databinding.DataBindingUtil;
import app.auction.dispatch.AuctionBiActionLambda;
import theme.StringResolver;
import rootbinding.RootBinding;
import app.util.collections.Intrinsics;
import app.list.SpacedBindingItem;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brasario.models.auction.Price;
import com.brasario.models.common.user.User;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Arrays;
import java.util.Locale;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

/**
 * Adapter item which can render an auction deal item. Call refresh to update the view.
 */
public final class DirectDealItem extends SpacedBindingItem {
    /**
     * Holds the binding passed to the most recent bind call.
     */
    public DirectDealBinding binding;
    public AuctionDetailResult auctionDetailResult;
    public User user;
    public final AuctionBooleanAction onPaymentClicked;
    public final Action onLoginClicked;
    public final BiAction onBuyDirectDeal;
    public final Action onCompleteProfile;
    public final Action onVerifyPhone;
    public final Action onAllCategoryClicked;
    /**
     * Restored into the confirm checkbox on each bind. Nothing in this class writes it.
     */
    public boolean dealConfirmed;

    public DirectDealItem(
            AuctionDetailResult auctionDetailResult,
            User user,
            ActionDispatcher actionDispatcher,
            AuctionActions getLatestCurrentLocationTask,
            AuctionBiActionLambda auctionActionLambda2,
            AuctionActions finishAuctionActivity,
            AuctionActions auctionActions,
            AuctionActions auctionActions2,
            StringResolver stringResolver
    ) {
        Intrinsics.checkNotNullParameter(auctionDetailResult, "auctionDetailResult");
        Intrinsics.checkNotNullParameter(stringResolver, "themeProvider");
        // Constructor arguments map in order to the payment, login, buy, complete-profile,
        // verify-phone and all-categories callbacks.
        this.onPaymentClicked = actionDispatcher;
        this.onLoginClicked = getLatestCurrentLocationTask;
        this.onBuyDirectDeal = auctionActionLambda2;
        this.onCompleteProfile = finishAuctionActivity;
        this.onVerifyPhone = auctionActions;
        this.onAllCategoryClicked = auctionActions2;
        this.auctionDetailResult = auctionDetailResult;
        this.user = user;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_auction_item_buy_now;
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        DirectDealBinding directDealFragmentItemBuyNowBinding = (DirectDealBinding) rootBinding;
        Intrinsics.checkNotNullParameter(directDealFragmentItemBuyNowBinding, "viewBinding");
        this.binding = directDealFragmentItemBuyNowBinding;
        AnalyticsPropertyObserver directDealContentBinding = directDealFragmentItemBuyNowBinding.contentBinding;

        // Bind deal price
        PriceBinding dealPrice = (PriceBinding) directDealContentBinding.dealPrice;
        Intrinsics.checkNotNullExpressionValue(dealPrice, "dealPrice");
        AuctionDetailResult auctionDetailResult = this.auctionDetailResult;

        Context context = ((ConstraintLayout) dealPrice.root).getContext();
        ((TextView) dealPrice.label).setText(R.string.deal_client_deal_price);
        // Without a deal sales method, the value text is left as it was.
        if (auctionDetailResult.getAuctionDetail().dealSalesMethod != null) {
            DealSalesMethod dealSalesMethod = auctionDetailResult.getAuctionDetail().dealSalesMethod;
            Intrinsics.checkNotNull(dealSalesMethod);
            Intrinsics.checkNotNull(context);

            String formatPrice = PriceFormatter.format(dealSalesMethod.priceDeal, context);
            ((TextView) dealPrice.value).setText(formatPrice);
        }

        // Bind retail price
        RetailPriceBinding retailPrice = (RetailPriceBinding) directDealContentBinding.retailPrice;
        Intrinsics.checkNotNullExpressionValue(retailPrice, "retailPrice");
        AuctionDetailResult auctionDetailResult2 = this.auctionDetailResult;

        Context context2 = ((ConstraintLayout) retailPrice.root).getContext();
        ((TextView) retailPrice.label).setText(R.string.product_detail_price_retail);
        ((View) retailPrice.divider).setVisibility(0);

        // A missing retail price shows an empty string.
        String formatPrice2 = "";
        Price price2 = auctionDetailResult2.getAuctionDetail().retailPrice;
        if (price2 != null) {
            Intrinsics.checkNotNull(context2);
            formatPrice2 = PriceFormatter.format(price2, context2);
        }
        ((TextView) retailPrice.value).setText(formatPrice2);

        // Bind discount price
        AuctionDetailResult auctionDetailResult3 = this.auctionDetailResult;
        RetailPriceBinding discountPrice = (RetailPriceBinding) directDealContentBinding.discountPrice;
        // The discount value is filled only when both a deal price and a retail price exist.
        // Otherwise it keeps its earlier text, while the label below is still set.
        if (auctionDetailResult3.getAuctionDetail().dealSalesMethod != null) {
            if (auctionDetailResult3.getAuctionDetail().retailPrice != null) {
                DealSalesMethod dealSalesMethod2 = auctionDetailResult3.getAuctionDetail().dealSalesMethod;
                Intrinsics.checkNotNull(dealSalesMethod2);
                double dealPrice2 = dealSalesMethod2.priceDeal.getAmount().doubleValue();

                Price price4 = auctionDetailResult3.getAuctionDetail().retailPrice;
                Intrinsics.checkNotNull(price4);
                double retailPrice2 = price4.getAmount().doubleValue();

                // Double.equals compares exact values. Equal prices hide the discount row and also
                // the deal price label and value, leaving only the retail price.
                if (Double.valueOf(dealPrice2).equals(retailPrice2)) {
                    ((TextView) discountPrice.label).setVisibility(8);
                    ((TextView) discountPrice.value).setVisibility(8);

                    PriceBinding dealPriceBinding = (PriceBinding) directDealContentBinding.dealPrice;
                    TextView textView2 = (TextView) dealPriceBinding.label;
                    textView2.setVisibility(8);

                    TextView textView3 = (TextView) dealPriceBinding.value;
                    textView3.setVisibility(8);
                } else {
                    double d3 = 100;
                    // Rounded percentage saved. Example: a deal price of 75 and a retail price of
                    // 100 give 100 - 75 = 25, shown as "-25 %". A deal price of 66.6 with a retail
                    // price of 100 gives rint(33.4) = 33.
                    String percentage = String.valueOf((int) Math.rint(d3 - dealPrice2 / retailPrice2 * d3));
                    ((TextView) discountPrice.value).setText(String.format(Locale.getDefault(), "-%s %%", Arrays.copyOf(new Object[]{percentage}, 1)));
                }
            }
        }
        ((TextView) discountPrice.label).setText(R.string.deal_client_you_save);

        MaterialCheckBox confirmYesNoCheckBox = (MaterialCheckBox) directDealContentBinding.confirmCheckBox;

        Intrinsics.checkNotNullExpressionValue(confirmYesNoCheckBox, "confirmPayForDeal");
        User user = this.user;
        // Only a complete profile shows the confirm checkbox and the buy button and hides the
        // complete-profile frame. For other states, bind leaves these views as they were.
        if ((user == null ? null : user.getProfileStatus()) == ConsentSet.COMPLETE_PROFILE) {
            confirmYesNoCheckBox.setVisibility(View.VISIBLE);
            confirmYesNoCheckBox.setChecked(this.dealConfirmed);
            confirmYesNoCheckBox.setOnCheckedChangeListener(new FavoriteCheckListener(this, 2, directDealFragmentItemBuyNowBinding));

            ((FrameLayout) directDealFragmentItemBuyNowBinding.completeProfileBinding.root).setVisibility(View.GONE);
            View yesNoButton = directDealFragmentItemBuyNowBinding.completeProfileButton;
            yesNoButton.setVisibility(View.VISIBLE);
            // Id 1 runs the buy callback with the current lot and product ids.
            yesNoButton.setOnClickListener(new DirectDealClickListener(this, 1));
        }

        boolean isClosing = this.auctionDetailResult instanceof AuctionDetailResult.Closing;
        ConnectionStatusBinding connectionStatus = (ConnectionStatusBinding) directDealContentBinding.connectionStatus;
        View clLogin = (ConstraintLayout) connectionStatus.root;
        Intrinsics.checkNotNullExpressionValue(clLogin, "getRoot(...)");
        // The login block shows only when there is no user and the result is not Closing.
        clLogin.setVisibility(this.user != null || isClosing ? 8 : 0);

        // Both connection-status buttons run the login callback.
        DirectDealClickListener onClick2 = new DirectDealClickListener(this, 3);
        ((Button) connectionStatus.primaryButton).setOnClickListener(onClick2);
        DirectDealClickListener onClick3 = new DirectDealClickListener(this, 4);
        ((Button) connectionStatus.secondaryButton).setOnClickListener(onClick3);

        AppDelegate settings = (AppDelegate) directDealContentBinding.settings;
        View completeProfile = (ConstraintLayout) settings.source;
        Intrinsics.checkNotNullExpressionValue(completeProfile, "getRoot(...)");
        User user2 = this.user;
        // The complete-profile block shows only for an incomplete profile with an Open result.
        completeProfile.setVisibility((user2 == null ? null : user2.getProfileStatus()) == ConsentSet.INCOMPLETE_PROFILE && (this.auctionDetailResult instanceof AuctionDetailResult.Open) ? 0 : 8);

        Button btnComplete = (Button) settings.handler;
        Intrinsics.checkNotNullExpressionValue(btnComplete, "settings");
        // This button is debounced, unlike the other buttons here.
        UiUtils.setDebouncedClickListener(btnComplete, new DirectDealClickListener(this, 2));

        PhoneVerificationBinding actionButtons = (PhoneVerificationBinding) directDealContentBinding.actionButtons;
        View phoneVerification = (ConstraintLayout) actionButtons.first;
        Intrinsics.checkNotNullExpressionValue(phoneVerification, "getRoot(...)");
        User user3 = this.user;
        // The phone-verification block shows only for an unverified profile with an Open result.
        phoneVerification.setVisibility((user3 == null ? null : user3.getProfileStatus()) == ConsentSet.UNVERIFIED && (this.auctionDetailResult instanceof AuctionDetailResult.Open) ? 0 : 8);

        DirectDealClickListener onClick5 = new DirectDealClickListener(this, 5);
        ((Button) actionButtons.second).setOnClickListener(onClick5);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds the data-binding layout without a binding component
        DirectDealBinding directDealFragmentItemBuyNowBinding = (DirectDealBinding) DataBindingUtil.bind(null, view, R.layout.fragment_auction_item_buy_now);
        Intrinsics.checkNotNullExpressionValue(directDealFragmentItemBuyNowBinding, "bind(...)");
        return directDealFragmentItemBuyNowBinding;
    }
}
