/*
 * Handles the detail page's click targets with one listener type, where the action number given at
 * construction picks the behaviour. Action 0 re-sends the loaded auction to the view model, 1
 * opens the system notification settings for this app, 2 hides the keyboard and goes back, and any
 * other value only goes back. Every branch reaches the fragment through the stored reference, and
 * reading its binding or crash reporter throws while they are still unset.
 */
package app.auctiondetail.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import android.support.v4.media.session.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import app.auction.mapper.AuctionDetail;
import app.auction.ui.SuccessResult;
import com.google.android.material.snackbar.Snackbar;
import crash.CrashReporter;
import logging.LoggerHolder;
import rootbinding.DetailRootBinding;
import app.ui.binding.AuctionDetailBaseBinding;
import app.ui2.UiUtils;
import app.util.collections.Intrinsics;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

public final /* synthetic */ class AuctionDetailClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ SingleAuctionDetailFragment fragment;

    public /* synthetic */ AuctionDetailClickListener(SingleAuctionDetailFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SingleAuctionDetailFragment singleAuctionDetailFragment = this.fragment;
                Intrinsics.checkNotNullParameter(singleAuctionDetailFragment, "this$0");
                AuctionDetailViewModel viewModel = singleAuctionDetailFragment.getViewModel();
                // Only a SuccessResult carries the auction. A loading or error state, null data or
                // a null auction detail ends the click with nothing done.
                Object state = viewModel.stateLiveData.getValue();
                SuccessResult it = state instanceof SuccessResult ? (SuccessResult) state : null;
                AuctionDetailResult result;
                AuctionDetail auction = (it == null || (result = (AuctionDetailResult) it.data) == null) ? null : result.getAuctionDetail();
                if (auction != null) {
                    // onAuctionLoaded rebuilds the summary that subtitleLiveData shows from this
                    // auction.
                    viewModel.onAuctionLoaded(auction);
                    return;
                }
                return;
            case 1:
                SingleAuctionDetailFragment singleAuctionDetailFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(singleAuctionDetailFragment2, "this$0");
                // From API 26 the app-notification settings screen takes the package name as an
                // extra. Older versions open the app-details screen addressed by a package: URI
                // instead, and both intents add the same flag.
                Intent intent = Build.VERSION.SDK_INT >= 26 ? new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", singleAuctionDetailFragment2.requireContext().getPackageName()) : new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + singleAuctionDetailFragment2.requireContext().getPackageName())).addFlags(268435456);
                Intrinsics.checkNotNull(intent);
                // A device may have no activity for these settings. The catch keeps the click from
                // crashing and tells the user with a short snackbar on the root layout instead.
                try {
                    singleAuctionDetailFragment2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException exception) {
                    // An unset crashReporter or binding throws here, so the failure notice needs
                    // both to be set.
                    CrashReporter crashReporter = singleAuctionDetailFragment2.crashReporter;
                    if (crashReporter != null) {
                        crashReporter.logException(exception);
                        LoggerHolder.logger.log(new Object[0]);
                        DetailRootBinding viewBinding2 = singleAuctionDetailFragment2.binding;
                        if (viewBinding2 != null) {
                            Snackbar.make(viewBinding2.rootLayout, 2132017251, -1).show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
                        throw null;
                    }
                }
            case 2:
                SingleAuctionDetailFragment singleAuctionDetailFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(singleAuctionDetailFragment3, "this$0");
                AuctionDetailBaseBinding binding3 = singleAuctionDetailFragment3.binding;
                if (binding3 != null) {
                    RecyclerView list = binding3.list;
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    // Hides the keyboard through the list view before popping, so no input stays
                    // open once this screen is left.
                    UiUtils.hideKeyboard(list);
                    Preconditions.findNavController(singleAuctionDetailFragment3).popBackStack();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Any action number other than 0 to 2 lands here and only pops the back stack,
                // without touching the keyboard or the binding.
                SingleAuctionDetailFragment singleAuctionDetailFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(singleAuctionDetailFragment4, "this$0");
                Preconditions.findNavController(singleAuctionDetailFragment4).popBackStack();
                return;
        }
    }
}
