package app.auctions;

import app.analytics.Tracker;

import app.auction.ui.BaseViewModel;

import app.category3.ScreenAnalyticsTracker;

import app.util.collections.Intrinsics;

/**
 * analytics must be non-null or construction throws. screenTracker is stored as given.
 */
public final class MainViewModel extends BaseViewModel {
        public final ScreenAnalyticsTracker screenTracker;
        public final Tracker analytics;

        public MainViewModel(final ScreenAnalyticsTracker screenTracker, final Tracker analytics) {
            super();
            Intrinsics.checkParameterIsNotNull(analytics, "analytics");
            this.screenTracker = screenTracker;
            this.analytics = analytics;
        }

    }
