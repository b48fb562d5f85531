/*
 * Single-argument callback for the achievement dialog whose type picks the job: 0 tracks a
 * know-more tap, 1 records a gained badge and reports it as a screen, 2 moves the progress bar,
 * and any other value leaves through a_2.E(dialog).s(). Each branch casts the argument to the type
 * it expects and returns Unit.
 */
package app.achievement;

import app.analytics.Tracker;

import app.category3.AnalyticsHolder;

import app.auction.event.GainedAchievementEvent;

import analytics.events.KnowMoreEvent;

import analytics.screens.EmptyEvent;

import android.widget.TextView;

import com.brasario.models.user.gamification.scorecard.Badge;

import app.ui.binding.ListProgressBinding;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.gamification.achievementdialog.presentation.AchievementDialog;
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen;

import app.collections2.D_2;

public final class AchievementDialogLambda extends Lambda implements Function1 {
    public final int type;
    public final AchievementDialog dialog;

    public AchievementDialogLambda(AchievementDialog dialog,
                            int type) {
        super(1);

        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final Object invoke(Object parameter) {
        Unit r = Unit.INSTANCE;
        AchievementDialog dialog = this.dialog;
        // If the type and the argument do not match, the cast raises ClassCastException, for
        // example type 2 given a String.
        switch(type)
        {
            case 0:{
                Intrinsics.f((TextView)parameter, "it");
                AchievementDialogViewModel viewModel = dialog.getAchievementViewModel();
                KnowMoreEvent event = KnowMoreEvent.instance;
                Intrinsics.f(event, "event");
                AnalyticsHolder analyticsHolder = viewModel.analytics;
                analyticsHolder.getClass();
                analyticsHolder.analytics.trackEvent(event);
            }return r;
            case 1:{
                GainedAchievementEvent event = (GainedAchievementEvent)parameter;
                // Badges are keyed by event id, so a second event with the same id replaces the
                // earlier badge instead of adding one; the list is refreshed only after the map
                // has changed.
                dialog.badges.put(event.id, new Badge(event.id, event.name, event.description, event.animation, event.points, event.seen, event.achieved));
                dialog.updateBadgeList();
                AchievementDialogViewModel viewModel = dialog.getAchievementViewModel();
                String badgeName = event.id;
                Intrinsics.f(badgeName, "badgeName");
                AnalyticsHolder analyticsHolder = viewModel.analytics;
                analyticsHolder.getClass();
                AnalyticsScreen screen = AnalyticsScreen.ACHIEVEMENT_DIALOG;
                // For badge id "first_bid" the page path becomes
                // "/modal/achievements/badge_achieved/first_bid"; the title and page type come
                // from the ACHIEVEMENT_DIALOG screen.
                Map params = D_2.e0(new Pair("app_page_title", screen.getScreenName()), new Pair("app_pagepath", "/modal/achievements/badge_achieved/".concat(badgeName)), new Pair("page_type", screen.getScreenType()));
                Tracker tracker = analyticsHolder.analytics;
                tracker.setSessionData(params);
                // Session data is set before trackScreen is called, and the screen passed is
                // EmptyEvent.INSTANCE, so the badge-specific values reach the tracker only through
                // setSessionData.
                tracker.trackScreen(EmptyEvent.INSTANCE);
            }return r;
            case 2:{
                Integer progress = (Integer)parameter;
                ListProgressBinding progressBinding = dialog.binding;
                // When the dialog's binding is null, no progress is set and the branch ends with
                // throw null, which raises NullPointerException.
                if (progressBinding != null) {
                    Intrinsics.checkNotNull(progress);
                    progressBinding.progressBar.setProgressCompat(progress.intValue(), true);
                    return r;
                } else {
                    Intrinsics.m("binding");
                    throw null;
                }
            }
            default:{
                Intrinsics.f((Unit)parameter, "it");
                android.support.v4.media.session.a_2.E(dialog).s();
            }return r;
        }
    }
}
