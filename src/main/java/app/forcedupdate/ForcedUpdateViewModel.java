package app.forcedupdate;

import Db.m_2;

import app.auction.ui.BaseViewModel;

import app.ui2.AppUpdateManager;

import hosting.ViewModelHost;

import navigation.Navigator;

import androidx.lifecycle.a0_2;

/**
 * Both UI states start without a value. Only navigator is passed to m_2.f; the other two
 * dependencies are stored as given.
 */
public final class ForcedUpdateViewModel extends BaseViewModel {
    public final a0_2 dialogUiState;
    public final Navigator navigator;
    public final ViewModelHost updateConfig;
    public final a0_2 updateProgressUiState;
    public final AppUpdateManager updateRepository;

    public ForcedUpdateViewModel(AppUpdateManager appUpdateManager, ViewModelHost viewModelHost, Navigator navigator) {
        m_2.f(navigator, "navigator");
        this.updateRepository = appUpdateManager;
        this.updateConfig = viewModelHost;
        this.navigator = navigator;
        this.dialogUiState = new a0_2();
        this.updateProgressUiState = new a0_2();
    }
}
