/*
 * Handles clicks on the notification settings screen, one listener per control, with the action
 * number choosing what a click does. Five actions flip one push subscription: they write the
 * flipped copy to the view model's subscriptions at once, then call updateSubscription with a
 * SubscriptionToggleCallback and a SubscriptionSaveCallback of matching kind, so a refused save
 * can put the old value back. Action 0 opens the system notification settings for this app, and
 * actions 2 and 3 start jobs in the view model's scope.
 */
package app.profile.notification;

import app.util.collections.Intrinsics;

import builders.BuildersKt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.u0_2;

import com.brasario.models.user.profile.PushNotificationSubscriptions;

import push.EndpointId;

import crash.CrashReporter;
import databinding.ViewBinding;
import logging.LoggerHolder;
import com.google.android.material.snackbar.Snackbar;

import nl.brasario.auctionplatform.features.profile.sections.notification.presentation.NotificationFragment;

public final class NotificationClickListener implements android.view.View.OnClickListener {

    /**
     * 0 system settings, 1 overbid, 2 bid job, 3 notifications job, 4 auction info, 5 auction of
     * the day, 6 relevant auctions, anything else won auctions.
     */
    public final int action;
    public final NotificationFragment fragment;

    public NotificationClickListener(NotificationFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (action) {
            case 6: {
                NotificationFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                NotificationViewModel viewModel = host.getViewModel();
                // newValue is the opposite of the held flag, e.g. relevantAuctionsPush true gives
                // false.
                boolean newValue = !viewModel.getSubscriptions().relevantAuctionsPush;
                // Mask 23 is 31 with bit 3 cleared, so only the fourth flag, relevantAuctionsPush,
                // takes newValue and the other four keep their current values.
                PushNotificationSubscriptions updated = PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, false, false, newValue, false, 23);
                // The switch shows the new value before the server answers; the save callback
                // receives !newValue, the value held before the click, to restore if the update
                // fails.
                viewModel.subscriptions.k(updated);
                // Kind 3 in both callbacks selects relevantAuctionsPush, matching mask 23; click
                // actions and callback kinds are numbered differently.
                viewModel.updateSubscription(EndpointId.RELEVANT_AUCTIONS, updated.relevantAuctionsPush,
                        new SubscriptionToggleCallback(viewModel, 3), new SubscriptionSaveCallback(viewModel, !newValue, 3));
                break;
            }
            case 5: {
                NotificationFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                NotificationViewModel viewModel = host.getViewModel();
                boolean newValue = !viewModel.getSubscriptions().auctionOfTheDayPush;
                // Mask 27 clears bit 2, the third flag, auctionOfTheDayPush; callback kind 1 uses
                // the same mask.
                PushNotificationSubscriptions updated = PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, false, newValue, false, false, 27);
                viewModel.subscriptions.k(updated);
                viewModel.updateSubscription(EndpointId.AUCTION_OF_THE_DAY, updated.auctionOfTheDayPush,
                        new SubscriptionToggleCallback(viewModel, 1), new SubscriptionSaveCallback(viewModel, !newValue, 1));
                break;
            }
            case 0: {
                NotificationFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intent intent;
                // API 26 and above open the per-app notification settings page directly; older
                // versions use the app details page addressed by a package: URI.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    Intent addFlags = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                    // The package extra tells the settings page which app to show.
                    addFlags.putExtra("android.provider.extra.APP_PACKAGE", host.requireContext().getPackageName());
                    Intrinsics.checkNotNullExpressionValue(addFlags, "putExtra(...)");
                } else {
                    Uri uri = Uri.parse("package:" + host.requireContext().getPackageName());
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                    intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                }
                // ActivityNotFoundException is caught so a missing settings screen leads to a
                // report and a short message instead of a crash.
                try {
                    host.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // crashReporter and binding must be set before any click; a null one ends in a
                    // throw from inside this catch.
                    CrashReporter crashReporter = host.crashReporter;
                    if (crashReporter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
                        throw null;
                    }
                    crashReporter.report(e);
                    LoggerHolder.logger.log(new Object[0]);
                    ViewBinding viewBinding = host.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Duration -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(viewBinding.getRoot(), 2132017251, -1).show();
                }
                break;
            }
            case 1: {
                NotificationFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                NotificationViewModel viewModel = host.getViewModel();
                boolean newValue = !viewModel.getSubscriptions().overbidPush;
                // Mask 30 clears bit 0, so only overbidPush, the first flag, changes; callback
                // kind 2 matches it.
                PushNotificationSubscriptions updated = PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), newValue, false, false, false, false, 30);
                viewModel.subscriptions.k(updated);
                viewModel.updateSubscription(EndpointId.OVERBID, updated.overbidPush,
                        new SubscriptionToggleCallback(viewModel, 2), new SubscriptionSaveCallback(viewModel, !newValue, 2));
                break;
            }
            case 2: {
                NotificationFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                NotificationViewModel viewModel = host.getViewModel();
                // Actions 2 and 3 write no state here; each only launches a job in the view
                // model's scope, with no optimistic update and no callbacks.
                BuildersKt.launch(u0_2.n(viewModel), null, 0, new SetBidNotificationsJob(viewModel, null), 3);
                break;
            }
            case 3: {
                NotificationFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                NotificationViewModel viewModel = host.getViewModel();
                BuildersKt.launch(u0_2.n(viewModel), null, 0, new ToggleNotificationsJob(viewModel, null), 3);
                break;
            }
            case 4: {
                NotificationFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                NotificationViewModel viewModel = host.getViewModel();
                boolean newValue = !viewModel.getSubscriptions().auctionInfoPush;
                // Mask 29 clears bit 1, the second flag, auctionInfoPush; callback kind 0 matches
                // it.
                PushNotificationSubscriptions updated = PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, newValue, false, false, false, 29);
                viewModel.subscriptions.k(updated);
                viewModel.updateSubscription(EndpointId.AUCTION_INFO, updated.auctionInfoPush,
                        new SubscriptionToggleCallback(viewModel, 0), new SubscriptionSaveCallback(viewModel, !newValue, 0));
                break;
            }
            // Any action outside 0 to 6 lands here and flips wonAuctionsPush; mask 15 clears bit
            // 4, the last of the five flags.
            default: {
                NotificationFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                NotificationViewModel viewModel = host.getViewModel();
                boolean newValue = !viewModel.getSubscriptions().wonAuctionsPush;
                PushNotificationSubscriptions updated = PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, false, false, false, newValue, 15);
                viewModel.subscriptions.k(updated);
                viewModel.updateSubscription(EndpointId.WON_AUCTIONS, updated.wonAuctionsPush,
                        new SubscriptionToggleCallback(viewModel, 4), new SubscriptionSaveCallback(viewModel, !newValue, 4));
                break;
            }
        }
    }
}
