package app.auction;

import Db.m_2;

import app.auction.ui.BaseViewModel;

import app.navigation.DeepLinkBuilder;

import stream.AuctionStreamSource;

import dialogs.DialogController;

import navigation.Navigator;

import app.category3.ScreenAnalyticsTracker;

import app.auction.state.AuctionSnapshot;

import androidx.lifecycle.a0_2;

import androidx.lifecycle.LiveData;

import java.util.List;

import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;
import nl.brasario.auctionplatform.features.alarm.presentation.ViewModelItem;

import util.result.p_2;

/**
 * The alarm list's view model: results is derived from trigger. Setting a new value on the trigger
 * is what causes the rows to be read again.
 */
public final class AuctionViewModel extends BaseViewModel {
    public final AuctionSnapshot auctionsSnapshotUseCase;
    public final AuctionStreamSource config;
    public final DialogController dialogController;
    public final a0_2<Object> trigger;
    public final LiveData<List<ViewModelItem>> results;
    public final Navigator navigator;
    public final ScreenAnalyticsTracker preferences;
    public final DeepLinkBuilder savedState;

    public AuctionViewModel(DeepLinkBuilder deepLinkBuilder, AuctionStreamSource auctionStreamSource, DialogController dialogController, Navigator navigator, ScreenAnalyticsTracker screenAnalyticsTracker, AuctionSnapshot auctionSnapshot) {
        // Only these three arguments go through m_2.f. The other three are stored without that
        // call.
        m_2.f(dialogController, "dialogController");
        m_2.f(navigator, "navigator");
        m_2.f(auctionSnapshot, "auctionsSnapshotUseUseCase");
        this.savedState = deepLinkBuilder;
        this.config = auctionStreamSource;
        this.dialogController = dialogController;
        this.navigator = navigator;
        this.preferences = screenAnalyticsTracker;
        this.auctionsSnapshotUseCase = auctionSnapshot;
        // The trigger is seeded with p_2.a, so the rows have a value to map from construction
        // onward.
        this.trigger = new a0_2<>(p_2.a);
        this.results = AlarmList.results(this);
    }

    /** Reads the alarms again. */
    public final void refresh() {
        this.trigger.k(p_2.a);
    }

    /** Makes the alarm's product a favourite, or no longer one. */
    public final void toggleFavorite(AlarmEntity alarm, boolean favorite) {
        AlarmList.toggleFavorite(this, alarm, favorite);
    }
}
