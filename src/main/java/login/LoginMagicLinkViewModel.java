package login;

import app.util.collections.Intrinsics;

import app.auction.ui.BaseViewModel;

import androidx.lifecycle.SavedStateHandle;

import host.ViewModelHost;

import navigation.Navigator;

import androidx.lifecycle.a0_2;

import bindings.AuctionLostBinding;

public final class LoginMagicLinkViewModel extends BaseViewModel {

    public final SavedStateHandle savedStateHandle;
    public final AuctionLostBinding state;
    public final a0_2 loading;
    public final ViewModelHost repository;
    public final Navigator navigator;
    public final a0_2 errorMessage;

    public LoginMagicLinkViewModel(SavedStateHandle savedStateHandle, AuctionLostBinding state, ViewModelHost repository, Navigator navigator) {
        // Only navigator is checked for null. The other arguments are stored as given.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.savedStateHandle = savedStateHandle;
        this.state = state;
        this.repository = repository;
        this.navigator = navigator;
        // Each view model gets its own fresh errorMessage and loading instances, so nothing is
        // shared between them.
        this.errorMessage = new a0_2();
        this.loading = new a0_2();
    }

}
