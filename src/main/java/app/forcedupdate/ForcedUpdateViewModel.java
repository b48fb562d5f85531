/*
 * Holds the forced-update screen's collaborators: an f_2 update manager, a UiEventChannel and the
 * navigator. It also holds two a0_2 holders for dialog and update-progress state, each made with
 * the no-argument constructor. Of the three arguments, only navigator goes through m_2.f; the
 * other two are stored as given.
 */
package app.forcedupdate;

import Db.m_2;

import app.auction.ui.BaseViewModel;

import F7.f_2;

import events.UiEventChannel;

import navigation.Navigator;

import androidx.lifecycle.a0_2;

public final class ForcedUpdateViewModel extends BaseViewModel {
    public final a0_2 dialogUiState;
    public final Navigator navigator;
    public final UiEventChannel updateConfig;
    public final a0_2 updateProgressUiState;
    public final f_2 updateRepository;

    public ForcedUpdateViewModel(f_2 appUpdateManager, UiEventChannel viewModelHost, Navigator navigator) {
        m_2.f(navigator, "navigator");
        this.updateRepository = appUpdateManager;
        this.updateConfig = viewModelHost;
        this.navigator = navigator;
        this.dialogUiState = new a0_2();
        this.updateProgressUiState = new a0_2();
    }
}
