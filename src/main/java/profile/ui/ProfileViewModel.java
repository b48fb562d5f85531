package profile.ui;

import app.util.collections.Intrinsics;

import builders.BuildersKt;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.auction.ui.BaseViewModel;
import app.auction.ui.SuccessResult;

import app.observer.ActionWrapper;

import functions.BooleanAction;

import app.auction.ui.Loading;

import nl.brasario.auctionplatform.features.profile.sections.theme.presentation.ThemePreferences;

import usecase.ProfileNavigationUseCase;

import app.callbacks.UserRepository;

import util.result.Unit;

import account.Profile;

import observers.LiveDataObserver;

/**
 * Keeps the profile load state as a Result in profileState, alongside one-shot actions and
 * navigation events. A profile kept in the saved state is restored as success.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final SavedStateHandle savedStateHandle;
    /** The profile kept in the saved state, as it changes. */
    public final LiveData<Profile> savedState;
    public final app.user.repository.UserRepository profileRepository;
    public final ProfileNavigationUseCase navigation;
    public final UserRepository analytics;
    public final a0_2 profileState;
    public final a0_2 actions;
    public final a0_2 navigationEvents;
    public final LiveDataObserver stateObserver;

    public ProfileViewModel(SavedStateHandle savedStateHandle, app.user.repository.UserRepository profileRepository, ProfileNavigationUseCase navigation, UserRepository analytics) {
        Intrinsics.f(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.savedState = savedStateHandle.getLiveData("profile");
        this.profileRepository = profileRepository;
        this.navigation = navigation;
        this.analytics = analytics;
        this.profileState = new a0_2();
        this.actions = new a0_2();
        this.navigationEvents = new a0_2();
        LiveDataObserver liveDataObserver = new LiveDataObserver(2, this);
        this.stateObserver = liveDataObserver;
        BuildersKt.launch(u0_2.n(this), null, 0, new InvalidPhoneResult(this, null), 3);
        a0_2 state = this.profileState;
        // The observer is registered here and unregistered in b(). Both calls must use the same
        // stateObserver instance.
        state.f(liveDataObserver);
        // Restore a profile kept in the saved state
        Profile profile = (Profile) savedStateHandle.get("profile");
        // With a saved profile, success is published at once, so the UI can show it before any
        // fetch finishes. Without one, profileState stays unset until something else sets it.
        if (profile != null) {
            state.k(new SuccessResult(profile));
        }
    }

    @Override
    public final void onCleared() {
        this.profileState.j(this.stateObserver);
    }

    public final void retry() {
        // Each retry wraps Unit in a new ActionWrapper, so repeated retries stay distinct events.
        this.actions.k(new ActionWrapper(Unit.INSTANCE));
    }

    /**
     * Applies booleanAction to the loaded profile and publishes the result as a new success. If no
     * profile has loaded yet (unset, idle or error), it throws UnsupportedOperationException
     * rather than doing nothing.
     */
    public final void updateProfile(callbacks.BooleanAction booleanAction) {
        Profile profile = null;
        a0_2 state = this.profileState;
        Object value = state.d();
        SuccessResult successResult = value instanceof SuccessResult ? (SuccessResult) value : null;
        if (successResult != null) {
            profile = (Profile) successResult.data;
        }
        if (profile != null) {
            state.k(new SuccessResult(booleanAction.invoke(profile)));
            return;
        }
        throw new UnsupportedOperationException("This method should not be called before the profile has been loaded.");
    }

    /** The loaded profile, each time it is loaded or changed (the profile's section screens fill their forms from it). */
    public final LiveData getUpdateProfile() {
        return Transformations.map(this.profileState, result -> result instanceof SuccessResult ? ((SuccessResult) result).data : null);
    }

    /** Loads the profile, unless a load is already running. */
    public final void loadProfile() {
        if (!(this.profileState.d() instanceof Loading)) {
            BuildersKt.launch(u0_2.n(this), null, 0, new InvalidPhoneResult(this, null), 3);
        }
    }

    /** The error view's retry: loads the profile again unless it is shown. */
    public final void retryLoading() {
        if (!(this.profileState.d() instanceof SuccessResult)) {
            loadProfile();
        }
    }

    /** Logs out (the session is cleared even when the server can't be reached) and leaves the profile. */
    public final void logout() {
        BuildersKt.launch(u0_2.n(this), null, 0, new ProfileLogout(this), 3);
    }

    /** Applies the chosen theme as the app's night mode. */
    public final void changeTheme(ThemePreferences theme) {
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(theme.nightMode);
    }

    /** Whether a section screen's request is running (the profile's loading indicator). */
    public final a0_2 loadingIndicator = new a0_2(Boolean.FALSE);
    /** The last password change's outcome, kept here once the edit screen is closed (an event). */
    public final a0_2 passwordSubmitResult = new a0_2();

    public final void updateLoadingIndicatorVisibility(boolean isVisible) {
        this.loadingIndicator.k(Boolean.valueOf(isVisible));
    }

    /** The notification screen's saved push subscriptions, put into the loaded profile (kept in the saved state). */
    public final void saveSubscriptions(Object subscriptions) {
        updateProfile(new app.dispatch2.DispatchLambda(27, subscriptions));
    }

    public final void updatePasswordSubmitResult(Object result) {
        this.passwordSubmitResult.k(result);
    }
}
