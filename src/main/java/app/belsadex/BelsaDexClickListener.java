/*
 * Handles clicks on the notification promo by kind. Kinds 0 and 2 launch the promo action with
 * false and log their own event. Kind 1 asks for notifications when they are off, or else launches
 * the action with true and logs the enable event. Any other kind opens the system notification
 * settings.
 */
package app.belsadex;

import app.category3.AnalyticsHolder;

import app.analytics.Tracker;

import app.util.collections.Intrinsics;

import analytics.events.DismissTarget;
import analytics.events.EnablePushNowAction;
import analytics.events.NotNowAction;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelKt;

import builders.BuildersKt;

import nl.brasario.auctionplatform.features.belsadex.presentation.BelsaDexFragment;

public final class BelsaDexClickListener implements View.OnClickListener {
   /**
    * Kinds 0, 1 and 2 map to the three cases below; every other value, negatives included, falls
    * to the settings branch.
    */
   public final int kind;
   public final BelsaDexFragment fragment;

   public BelsaDexClickListener(BelsaDexFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      switch(this.kind) {
      case 0: {
         BelsaDexFragment promoFragment = this.fragment;

         Intrinsics.checkNotNullParameter(promoFragment, "this$0");
         BelsaDexViewModel vm = promoFragment.getViewModel();
         // The promo action runs in the view model's scope, so it is cancelled with the view model
         // rather than with the fragment.
         BuildersKt.launch(ViewModelKt.getViewModelScope(vm), null, 0, new PromoSuspendAction(vm, false, null), 3);
         BelsaDexViewModel vm2 = promoFragment.getViewModel();
         Intrinsics.checkNotNullParameter(DismissTarget.INSTANCE, "action");
         AnalyticsHolder holder = vm2.analytics;
         Tracker tracker = holder.analytics;
         DismissTarget action = DismissTarget.INSTANCE;

         tracker.trackEvent(action);
         break;
      }
      case 1: {
         BelsaDexFragment promoFragment = this.fragment;

         Intrinsics.checkNotNullParameter(promoFragment, "this$0");
         Context ctx = promoFragment.requireContext();
         // When notifications are already enabled there is nothing to request, so the click goes
         // straight to launching the action with true and logging the enable event.
         if (!NotificationManagerCompat.from(ctx).areNotificationsEnabled()) {
            // Android 13+ needs the runtime permission, older versions only the system settings.
            if (Build.VERSION.SDK_INT >= 33) {
               promoFragment.requestMissingPermission.launch("android.permission.POST_NOTIFICATIONS");
            } else {
               promoFragment.navigateToNotificationSettings();
            }
            // On this path no promo action is launched and no event is logged.
            break;
         } else {
            BelsaDexViewModel vm3 = promoFragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm3), null, 0, new PromoSuspendAction(vm3, true, null), 3);
            BelsaDexViewModel vm4 = promoFragment.getViewModel();
            Intrinsics.checkNotNullParameter(EnablePushNowAction.instance, "action");
            AnalyticsHolder holder = vm4.analytics;
            Tracker tracker = holder.analytics;
            EnablePushNowAction action = EnablePushNowAction.instance;

            tracker.trackEvent(action);
            break;
         }
      }
      case 2: {
         BelsaDexFragment promoFragment = this.fragment;

         Intrinsics.checkNotNullParameter(promoFragment, "this$0");
         BelsaDexViewModel vm5 = promoFragment.getViewModel();
         BuildersKt.launch(ViewModelKt.getViewModelScope(vm5), null, 0, new PromoSuspendAction(vm5, false, null), 3);
         BelsaDexViewModel vm6 = promoFragment.getViewModel();
         Intrinsics.checkNotNullParameter(NotNowAction.instance, "action");
         AnalyticsHolder holder = vm6.analytics;
         Tracker tracker = holder.analytics;
         NotNowAction action = NotNowAction.instance;
         tracker.trackEvent(action);
         break;
      }
      // Any kind outside 0 to 2 only opens notification settings, with no view-model call and no
      // analytics event.
      default: {
         BelsaDexFragment promoFragment = this.fragment;

         Intrinsics.checkNotNullParameter(promoFragment, "this$0");
         promoFragment.navigateToNotificationSettings();
      }
      }

   }
}
