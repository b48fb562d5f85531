/*
 * View model for the achievement dialog that holds the event source and the analytics holder the
 * dialog's listeners use, along with two live-data values and two job slots.
 */
package app.achievement;

import app.category3.AnalyticsHolder;

import app.events2.EventDispatcher;

import app.auction.ui.BaseViewModel;

import kotlinx.coroutines.Job;

import androidx.lifecycle.a0_2;

public final class AchievementDialogViewModel extends BaseViewModel {
    public final a0_2 visibleLiveData;
    public final a0_2<Integer> durationLiveData;
    public final EventDispatcher dataSource;
    public final AnalyticsHolder analytics;
    public Job resultFlow;
    public Job badgeFlow;

    public AchievementDialogViewModel(EventDispatcher dataSource,
                                      AnalyticsHolder analytics) {
        super();
        this.dataSource = dataSource;
        this.analytics = analytics;
        // Duration starts at 5000; visibleLiveData is created with no initial value, and both Job
        // fields start as null.
        this.durationLiveData = new a0_2<>(Integer.valueOf(5000));
        this.visibleLiveData = new a0_2();
    }
}
