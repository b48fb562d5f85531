package login;

import app.util.collections.Intrinsics;

import app.auction.ui.BaseViewModel;

import androidx.lifecycle.SavedStateHandle;

import host.ViewModelHost;

import navigation.Navigator;

import androidx.lifecycle.a0_2;

import bindings.AuctionLostBinding;

import app.user.repository.UserRepository;

public final class LoginMagicLinkViewModel extends BaseViewModel {

    public final SavedStateHandle savedStateHandle;
    public final AuctionLostBinding state;
    public final a0_2 loading;
    public final ViewModelHost repository;
    public final Navigator navigator;
    public final a0_2 errorMessage;
    /** Where to go once the link's login has succeeded (events of a LoginMagicLinkEvent). */
    public final a0_2 magicLinkEvent = new a0_2();
    /** When the current login attempt started (milliseconds); the screen rebinds on each attempt. */
    public final a0_2 tokenStartTime = new a0_2();
    public final UserRepository userRepository;
    public String token;
    public String backUrl;

    public LoginMagicLinkViewModel(SavedStateHandle savedStateHandle, AuctionLostBinding state, ViewModelHost repository, Navigator navigator, UserRepository userRepository) {
        // Only navigator is checked for null. The other arguments are stored as given.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.savedStateHandle = savedStateHandle;
        this.state = state;
        this.repository = repository;
        this.navigator = navigator;
        this.userRepository = userRepository;
        // Each view model gets its own fresh errorMessage and loading instances, so nothing is
        // shared between them.
        this.errorMessage = new a0_2();
        this.loading = new a0_2();
    }

    /** The screen opened with a link's token (and the page it leads back to): logs in with it. */
    public final void onMagicLinkScreen(String token, String backUrl) {
        this.token = token;
        this.backUrl = backUrl;
        resetToLoading();
    }

    /** Clears the error and tries the login again, showing the progress meanwhile. */
    public final void resetToLoading() {
        // Before the screen has handed in a link there is nothing to log in with.
        if (this.token == null) {
            return;
        }
        this.errorMessage.setValue(null);
        this.tokenStartTime.setValue(System.currentTimeMillis());
        LoginMagicLinkStepsKt.loginWithToken(this, this.userRepository, this.token, this.backUrl);
    }
}
