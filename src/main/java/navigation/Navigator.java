package navigation;

import android.os.Looper;

import androidx.lifecycle.a0_2;

import androidx.fragment.app.Fragment;

import app.auction.ui.BaseActivity;
import app.auctiondetail.ui.AuctionDetailFragmentArgs;
import com.brasario.models.auction.AuctionMini;
import com.google.android.material.snackbar.Snackbar;

import app.observer.ActionWrapper;
import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import nl.brasario.auctionplatform.routing.Deeplink;

/**
 * Carries navigation requests from view models to the screen: each one becomes a one-shot event
 * in navigationEvents, which the activity observes and carries out.
 */
public class Navigator {
    public final a0_2 navigationEvents = new a0_2();

    public final void navigate(NavData navData) {
        ActionWrapper event = new ActionWrapper(navData);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            navigationEvents.k(event);
        } else {
            navigationEvents.i(event);
        }
    }

    public final void goBack() {
        navigate(NavigateBack.INSTANCE);
    }

    /** Carries out a navigation request of a screen's view model in the screen's activity. */
    public final void navigate(Fragment fragment, Object destination) {
        ((BaseActivity) fragment.requireActivity()).navigate((NavData) destination);
    }

    /** Opens an auction's detail screen from a list. */
    public final void openAuction(Fragment fragment, AuctionMini auction) {
        AuctionDetailFragmentArgs args = new AuctionDetailFragmentArgs(auction.getErpProductId(), null, auction.getProductId(), SalesMethod.AUCTION);
        navigate(fragment, new MessageResource(R.id.action_global_auction_detail, args.toBundle(), null));
    }

    /** Shows a view model's message (a string resource or a text) at the bottom of the screen. */
    public final void showMessage(Fragment fragment, Object message) {
        if (message instanceof Integer) {
            Snackbar.make(fragment.requireView(), (Integer) message, Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(fragment.requireView(), String.valueOf(message), Snackbar.LENGTH_LONG).show();
        }
    }

    /** Hands a deep link to the activity, which routes it as one it was started with. */
    public final void openDeepLink(Fragment fragment, Object deepLink) {
        if (deepLink instanceof app.deeplink.UriTarget) {
            fragment.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, ((app.deeplink.UriTarget) deepLink).uri));
            return;
        }
        if (deepLink instanceof app.deeplink.DeeplinkTarget) {
            deepLink = ((app.deeplink.DeeplinkTarget) deepLink).deeplink;
        }
        android.content.Intent intent = new android.content.Intent(fragment.requireContext(), fragment.requireActivity().getClass());
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("deeplink", (Deeplink) deepLink);
        fragment.startActivity(intent);
    }
}
