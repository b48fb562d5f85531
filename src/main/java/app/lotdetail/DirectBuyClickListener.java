/*
 * Dispatches clicks on DirectBuyFragment's controls by the type given at construction. Type 0
 * starts loading the lot for the direct-buy product and records a buy-now analytics event; 1
 * navigates by a raw action id and applies a window setting; 2 goes back; 3 opens the orders
 * screen; any other value opens phone verification with a code requested.
 */
package app.lotdetail;

import android.support.v4.media.session.a_2;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;

import coroutines.CoroutineLauncher;
import analytics.events.AuctionBuyNowEvent;
import navigation.ActionOnlyNavDirections;
import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.directbuy.presentation.DirectBuyFragment;
import routes.NavigationHelper;
import app.util.collections.Intrinsics;
import windows.WindowHelper;

public final class DirectBuyClickListener implements View.OnClickListener {
    public final int type;
    public final DirectBuyFragment fragment;

    public DirectBuyClickListener(DirectBuyFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DirectBuyFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LotViewModel pageViewModel = fragment.getPageViewModel();
                String product = fragment.getDirectBuyViewModel().directBuy.getProductId();
                Intrinsics.checkNotNullParameter(product, "productId");
                // The load is launched, not awaited, so the AuctionBuyNowEvent below is tracked
                // before it finishes, whether it succeeds or fails.
                CoroutineLauncher.launch(u0_2.n(pageViewModel), null, 0, new LoadLotContinuation(pageViewModel, product, null), 3);
                LotViewModel pageViewModel2 = fragment.getPageViewModel();
                AuctionBuyNowEvent event = AuctionBuyNowEvent.INSTANCE;
                pageViewModel2.analytics.track(event);
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The action id is passed as a number rather than an R.id constant;
                // WindowHelper.apply then runs on the activity's window with true, after the
                // navigate call.
                a_2.E(fragment).navigate(new ActionOnlyNavDirections(2131361910));
                WindowHelper.apply(fragment.requireActivity().getWindow(), true);
                return;
            }
            case 2: {
                DirectBuyFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a_2.E(fragment).popBackStack();
                return;
            }
            case 3: {
                DirectBuyFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavigationHelper.navigateTo(R.id.action_global_ordersFragment, a_2.E(fragment));
                return;
            }
            default: {
                DirectBuyFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every type other than 0 to 3, negatives included, lands here and requests a
                // verification code via ActionToPhoneVerification(true).
                a_2.E(fragment).navigate(new ActionToPhoneVerification(true));
                return;
            }
        }
    }
}
