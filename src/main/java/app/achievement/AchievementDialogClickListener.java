/*
 * Handles the two buttons of the achievement dialog, choosing the branch by the type given at
 * construction. Both branches report an analytics event built from the dialog's current badges.
 * One then leaves through a_2.E(dialog).s(), and the other navigates to action 2131361918.
 */
package app.achievement;

import app.category3.AnalyticsHolder;

import analytics.events.BadgeModalAchievementsEvent;

import analytics.events.BadgeModalCloseEvent;

import android.view.View;

import java.util.Collection;

import app.util.collections.Intrinsics;

import navigation.NavigationUtils;

import nl.brasario.auctionplatform.features.gamification.achievementdialog.presentation.AchievementDialog;

import app.collections2.p_2;

public final class AchievementDialogClickListener implements View.OnClickListener {
  /**
   * 0 selects the close branch; every other value, not only 1, selects the achievements branch.
   */
  public final int type;
  public final AchievementDialog dialog;

  public AchievementDialogClickListener(AchievementDialog dialog,int type) {
    this.dialog = dialog;
    this.type = type;
  }

  @Override
  public final void onClick(View view) {
    switch(type)
    {
      case 0:
        {
          AchievementDialog this$0 = this.dialog;
          Intrinsics.f(this$0, "this$0");
          AchievementDialogViewModel achievementViewModel = this$0.getAchievementViewModel();
          Collection collection = this$0.badges.values();
          Intrinsics.e(collection, "<get-values>(...)");
          // The badge values go to p_2.V0 with 63 as its last argument, and the String it returns
          // becomes the event payload, so the event also includes badges put into the map while
          // the dialog was open.
          String joined = p_2.V0((Iterable) collection, null, null, null, null, 63);
          BadgeModalCloseEvent event = new BadgeModalCloseEvent(joined);
          AnalyticsHolder analyticsHolder = achievementViewModel.analytics;
          analyticsHolder.getClass();
          // In both branches tracking happens before the navigation call; the getClass call just
          // above raises NullPointerException if the holder is null.
          analyticsHolder.analytics.trackEvent(event);
          android.support.v4.media.session.a_2.E(this$0).s();
        }break;
        default: {
          AchievementDialog this$0 = this.dialog;
          Intrinsics.f(this$0, "this$0");
          AchievementDialogViewModel achievementViewModel = this$0.getAchievementViewModel();
          Collection collection = this$0.badges.values();
          Intrinsics.e(collection, "<get-values>(...)");
          String joined = p_2.V0((Iterable) collection, null, null, null, null, 63);
          BadgeModalAchievementsEvent event = new BadgeModalAchievementsEvent(joined);
          AnalyticsHolder analyticsHolder = achievementViewModel.analytics;
          analyticsHolder.getClass();
          analyticsHolder.analytics.trackEvent(event);
          NavigationUtils.navigate(2131361918, android.support.v4.media.session.a_2.E(this$0));
        } break;
    }
  }
}
