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

import androidx.lifecycle.Z_2;

import androidx.lifecycle.u0_2;

import util.result.p_2;

/**
 * liveUiResult is derived from liveTrigger. Setting a new value on the trigger is what causes the
 * UI state to be built again.
 */
public final class AuctionViewModel extends BaseViewModel {
    public final AuctionSnapshot auctionsSnapshotUseCase;
    public final AuctionStreamSource config;
    public final DialogController dialogController;
    public final a0_2 liveTrigger;
    public final Z_2 liveUiResult;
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
        // The trigger is seeded with p_2.a, so AuctionStateLambda case 0 has a value to map from
        // construction onward.
        a0_2 trigger = new a0_2(p_2.a);
        this.liveTrigger = trigger;
        // Case 0 selects the UI-state mapping. Another id would make the result the dialog
        // branch's p_2.a instead.
        this.liveUiResult = u0_2.v(trigger, new AuctionStateLambda(this, 0));
    }
}
