/*
 * Holds what the magic-link screen's click handlers need: the screen arguments, a ViewModelHost
 * and the navigator. MagicLinkClickListener reads networkUrls and contentUrls from authRepository
 * and sends navigation events through navigator. Only navigator passes the named check; args and
 * authRepository are stored as given.
 */
package app.registration.magiclink;

import host.ViewModelHost;

import navigation.Navigator;

import androidx.lifecycle.a0_2;

import app.auction.ui.BaseViewModel;

import app.util.collections.Intrinsics;

import registration.remote.BrareLinRemote;

public final class RegistrationMagicLinkViewModel extends BaseViewModel {
    public final BrareLinRemote args;
    public final ViewModelHost authRepository;
    public final Navigator navigator;
    public final a0_2 events;

    public RegistrationMagicLinkViewModel(BrareLinRemote args, ViewModelHost authRepository, Navigator navigator) {
        Intrinsics.f(navigator, "navigator");
        this.args = args;
        this.authRepository = authRepository;
        this.navigator = navigator;
        // A new a0_2 is created for each view model instance and is not shared.
        this.events = new a0_2();
    }
}
