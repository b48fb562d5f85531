/*
 * Gathers the auction detail screen's small callbacks into one Kotlin lambda class that picks its
 * work by a numeric id. Built with the fragment, it serves as a no-argument function. invoke()
 * switches on the id to create the list controller, start permission requests, record bid-button
 * analytics, post a message through the navigator, load the lot from the navigation arguments, or
 * open a system settings page. Built with the view model, it serves as a one-argument function.
 * Each instance keeps only one of fragment and view model, so calling invoke() on one built with
 * the view model fails on the null fragment.
 */
package app.auctiondetail.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import analytics.events.BidTapEvent;

import com.google.android.material.snackbar.Snackbar;

import crash.CrashReporter;

import app.auction.items.AuctionDetailController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.LoggerHolder;

import navigation.Navigator;
import navigation.ShowMessageEvent;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

import rootbinding.DetailRootBinding;

/**
 * The arity passed to the Lambda superclass, 0 or 1, tells Kotlin which invoke a caller of this
 * instance is meant to use.
 */
public final class AuctionDetailAction extends Lambda implements Function0, Function1 {
    public final int actionId;
    public final SingleAuctionDetailFragment fragment;
    public final AuctionDetailViewModel viewModel;

    public AuctionDetailAction(SingleAuctionDetailFragment singleAuctionDetailFragment, int i) {
        // Arity 0: this instance is a no-argument function working on the fragment.
        super(0);
        this.actionId = i;
        this.fragment = singleAuctionDetailFragment;
        // Left null. Only the view-model constructor fills it, and the no-argument invoke never
        // reads it.
        this.viewModel = null;
    }

    /**
     * The detail view model builds its LiveData with these as functions of one value (ids 0 to 3:
     * its state, price, buyer and deal lookups). No file shows what each id makes of the value, so
     * invoke throws, naming the id.
     */
    public AuctionDetailAction(AuctionDetailViewModel viewModel, int i) {
        super(1);
        this.actionId = i;
        this.fragment = null;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        throw new UnsupportedOperationException("AuctionDetailAction " + this.actionId + " of the view model: its work is shown in no file");
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch except case 0 returns Unit, Kotlin's value for no result. Case 0 returns
        // the new controller.
        Unit unit = Unit.INSTANCE;
        SingleAuctionDetailFragment singleAuctionDetailFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                // Builds a fresh controller on each call, wired to the fragment's bid-selection
                // callback and theme provider, so callers that need one controller must keep the
                // result.
                return new AuctionDetailController(singleAuctionDetailFragment.onBidSelected, singleAuctionDetailFragment.getThemeProvider());
                case 1:
                    // Hands the coarse-location permission to the fragment's loginLauncher as a
                    // one-element array.
                    singleAuctionDetailFragment.loginLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
                return unit;
                case 2:
                    // Hands the notification permission name to shareLauncher as a single string.
                    singleAuctionDetailFragment.shareLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return unit;
                case 3:
                    AuctionDetailViewModel outbidViewModel = singleAuctionDetailFragment.getViewModel();

                    // Clears the view model's outbid flag and does nothing else.
                    outbidViewModel.setOutbidded(false);

                return unit;
                case 4:
                    AuctionDetailViewModel decreaseViewModel = singleAuctionDetailFragment.getViewModel();
                BidTapEvent bidTapEvent = BidTapEvent.decreaseBid;
                // Only records the decrease tap in analytics. No bid amount is changed here.
                decreaseViewModel.analytics.trackEvent(bidTapEvent);
                return unit;
                case 5:
                    AuctionDetailViewModel increaseViewModel = singleAuctionDetailFragment.getViewModel();
                final BidTapEvent bidTapEvent2 = BidTapEvent.increaseBid;
                // Same as case 4, but records the increase tap.
                increaseViewModel.analytics.trackEvent(bidTapEvent2);
                return unit;
                case 6:
                    Navigator navigator = singleAuctionDetailFragment.navigator;
                // navigator is a late-initialised property. If it is unset, the Kotlin runtime
                // throws UninitializedPropertyAccessException naming it, so the throw null after
                // that call is never reached.
                if (navigator != null) {
                    navigator.navigate(new ShowMessageEvent(new a2.a_2(R.id.pav)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                return unit;
                case 7:
                    int i = Build.VERSION.SDK_INT;
                // On API 33 and above, notificationLauncher requests the POST_NOTIFICATIONS
                // permission at runtime.
                if (i >= 33) {
                    singleAuctionDetailFragment.notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    // Older versions have no runtime permission, so the system settings are opened instead
                    Intent intent = i >= 26
                        ? new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", singleAuctionDetailFragment.requireContext().getPackageName())
                        : new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + singleAuctionDetailFragment.requireContext().getPackageName())).addFlags(268435456);
                    // From API 26 the intent targets the app's own notification settings. Below
                    // that it opens the app's general details page by package URI. A device may
                    // have no activity for either, which is why a missing one is caught.
                    try {
                        singleAuctionDetailFragment.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // On failure the exception goes to the crash reporter, a failure is
                        // logged, and a Snackbar on the binding's root layout tells the user.
                        // crashReporter and binding each throw if they are still uninitialised.
                        CrashReporter crashReporter = singleAuctionDetailFragment.crashReporter;
                        if (crashReporter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
                            throw null;
                        }
                        crashReporter.report(e);
                        LoggerHolder.logger.logFailure(new Object[0]);
                        DetailRootBinding viewBinding = singleAuctionDetailFragment.binding;
                        if (viewBinding != null) {
                            Snackbar.make(viewBinding.rootLayout, R.string.app_notification_settings_not_available, -1).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return unit;
                case 8:
                    AuctionDetailViewModel loadViewModel = singleAuctionDetailFragment.getViewModel();
                AuctionDetailFragmentArgs navArgs = singleAuctionDetailFragment.getNavArgs();
                // Passes the ERP product id, product id, supplier id and sales method from the
                // fragment's navigation arguments to the view model, in that order.
                loadViewModel.onSalesMethod(navArgs.getErpProductId(), navArgs.getProductId(), navArgs.getSupplierId(), navArgs.getSalesMethod());
                return unit;
            // Every id not matched above lands here, for example 9 or a negative id.
            default:
                Intent intent2;
                // From API 31 this opens the exact-alarm request screen for this package.
                // Otherwise it opens the app details page. A missing activity is handled as in
                // case 7, with the same message.
                if (Build.VERSION.SDK_INT >= 31) {
                    intent2 = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + singleAuctionDetailFragment.requireContext().getPackageName())).addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", singleAuctionDetailFragment.requireContext().getPackageName());
                } else {
                    intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + singleAuctionDetailFragment.requireContext().getPackageName())).addFlags(268435456);
                }
                try {
                    singleAuctionDetailFragment.startActivity(intent2);
                } catch (ActivityNotFoundException e2) {
                    CrashReporter crashReporter2 = singleAuctionDetailFragment.crashReporter;
                    if (crashReporter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
                        throw null;
                    }
                    crashReporter2.report(e2);
                    LoggerHolder.logger.logFailure(new Object[0]);
                    DetailRootBinding viewBinding2 = singleAuctionDetailFragment.binding;
                    if (viewBinding2 != null) {
                        Snackbar.make(viewBinding2.rootLayout, R.string.app_notification_settings_not_available, -1).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
