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
        /** Set once the auction detail's shared-element enter transition has ended. */
        public final androidx.lifecycle.a0_2<Boolean> transitionEnded = new androidx.lifecycle.a0_2<>();

        public MainViewModel(final ScreenAnalyticsTracker screenTracker, final Tracker analytics) {
            super();
            Intrinsics.checkParameterIsNotNull(analytics, "analytics");
            this.screenTracker = screenTracker;
            this.analytics = analytics;
        }

        /**
         * The auctions of the main screen (the visible ones, and the loaded list when it holds any):
         * their number goes with the analytics session, beside the screen that trackScreen sets.
         */
        public final void handleAuctionState(Object auctions) {
            int count = auctions instanceof java.util.Collection ? ((java.util.Collection) auctions).size() : 0;
            analytics.setSessionData(java.util.Collections.singletonMap("app_auctions_count", (Object) count));
        }

    }
