/*
 * Serves three click behaviours for the profile screen from one class, picked by mode. Mode 0
 * calls s() on a_2.E of the fragment. Mode 1 asks the fragment's ProfileViewModel to load the
 * profile through an InvalidPhoneResult coroutine, and any other mode opens a message through the
 * fragment's navigator. Every branch acts only on the fragment given to the constructor.
 */
package profile.ui;

import android.support.v4.media.session.a_2;

import android.view.View;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import app.auction.ui.SuccessResult;

import app.util.collections.Intrinsics;

import builders.BuildersKt;


import navigation.Navigator;
import navigation.ShowMessageEvent;

import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int mode) {
        this.mode = mode;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ProfileFragment profileFragment = this.fragment;
                Intrinsics.f(profileFragment, "this$0");
                a_2.E(profileFragment).s();
                break;
            }
            case 1: {
                ProfileFragment profileFragment = this.fragment;
                Intrinsics.f(profileFragment, "this$0");
                // The view model comes from the fragment's viewModelDelegate, and its profileState
                // decides whether anything runs.
                ProfileViewModel viewModel = (ProfileViewModel) profileFragment.viewModelDelegate.getValue();
                a0_2 profileState = viewModel.profileState;
                // Only reload when the profile is not already shown
                if (!(profileState.d() instanceof SuccessResult)) {
                    // Any value that is not a SuccessResult, including null and Loading, lets the
                    // click launch the load.
                    BuildersKt.launch(u0_2.n(viewModel), null, 0, new InvalidPhoneResult(viewModel, null), 3);
                    break;
                }
                break;
            }
            default: {
                ProfileFragment profileFragment = this.fragment;
                Intrinsics.f(profileFragment, "this$0");
                Navigator navigator = profileFragment.navigator;
                // A null navigator falls through to Intrinsics.m, and the throw null after it ends
                // the click with an exception instead of navigating.
                if (navigator != null) {
                    navigator.navigate(new ShowMessageEvent(new a2.a_2(2131361932)));
                    break;
                } else {
                    Intrinsics.m("navigator");
                    throw null;
                }
            }
        }
    }
}
