/*
 * Holds the password step of login. passwordInput is the typed password, and isValid maps it
 * through PasswordLengthValidator. validateAndSubmit either posts an error resource to errorEvent
 * or launches LoginSubmitJob in the view model scope. login and the click listener both go through
 * validateAndSubmit, and initialize stores the email the screen was opened for.
 */
package app.login;

import app.analytics.Tracker;

import app.auction.ui.BaseViewModel;

import app.progress.LoadingState;

import app.observer.ActionWrapper;

import app.ui.resource.AppResource;
import app.ui.resource.Resource;

import app.util.collections.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import state.ViewModelHost;

import builders.BuildersKt;

import navigation.Navigator;

import settings.ConsentSource;

import email.EmailStore;

import registration.remote.AccountVerifier;

import registration.remote.BrareLinRemote;

import verification.VerificationTokenProvider;

import nl.brasario.auctionplatform.features.login.presentation.SocialProvider;

public final class PasswordViewModel extends BaseViewModel {
    public final Tracker analytics;
    public final MutableLiveData<Integer> inputColor;
    public final EmailStore emailStore;
    public final MutableLiveData<AppResource> emailError;
    public final MutableLiveData<Resource> errorEvent;
    public final ConsentSource featureSettings;
    public final BrareLinRemote dispatcher;
    public final AccountVerifier loginUseCase;
    public String password;
    public final MutableLiveData<String> passwordInput;
    public final ViewModelHost passwordField;
    public final MutableLiveData<AppResource> passwordError;
    public final LiveData<Boolean> isValid;
    public final LoadingState loadingIndicator;
    public final MutableLiveData<ActionWrapper<?>> showSuccess;
    public final Navigator navigator;
    public final VerificationTokenProvider tokenProvider = new VerificationTokenProvider();
    public String email;
    /** The password screen's messages (the login screen's MessageEvent), as one-shot events. */
    public final MutableLiveData<ActionWrapper<?>> messageEvent = new MutableLiveData<>();
    /** The account kind the customer can log in with instead of the password; none is known here. */
    public SocialProvider socialProvider;

    public PasswordViewModel(AccountVerifier loginUseCase, BrareLinRemote dispatcher, LoadingState loadingIndicator, ViewModelHost passwordField, Navigator navigator, Tracker analytics, EmailStore emailStore, ConsentSource getFeatureSettingsUseCase) {
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingIndicator");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(getFeatureSettingsUseCase, "getFeatureSettingsUseCase");
        this.loginUseCase = loginUseCase;
        this.dispatcher = dispatcher;
        this.loadingIndicator = loadingIndicator;
        this.passwordField = passwordField;
        this.navigator = navigator;
        this.analytics = analytics;
        this.emailStore = emailStore;
        this.featureSettings = getFeatureSettingsUseCase;
        this.errorEvent = new MutableLiveData<>();
        this.inputColor = new MutableLiveData<>(Integer.valueOf(2131100625));
        this.emailError = new MutableLiveData<>();
        this.passwordError = new MutableLiveData<>();
        this.showSuccess = new MutableLiveData<>();
        this.passwordInput = new MutableLiveData<>();
        // Recomputed on each passwordInput change; it holds no value until passwordInput has one.
        this.isValid = Transformations.map((LiveData) this.passwordInput, (kotlin.jvm.functions.Function1) PasswordLengthValidator.INSTANCE);
    }

    public final void validateAndSubmit() {
        // A null input counts as empty, so it gets the empty-password error instead of failing.
        String value = this.passwordInput.getValue();
        if (value == null) {
            value = "";
        }
        // There are three outcomes by length: 0 posts one error, 1 to 5 characters (for example
        // "abc") post the other, and 6 or more (for example "secret") start the login. The
        // threshold matches PasswordLengthValidator.
        if (value.length() == 0) {
            this.errorEvent.setValue(new AppResource(2132018178));
        } else if (value.length() >= 6) {
            // The job receives the checked string, so later edits to passwordInput do not change
            // what is submitted.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, 0, new LoginSubmitJob(this, value, null), 3);
        } else {
            this.errorEvent.setValue(new AppResource(2132018179));
        }
    }

    /** The address the password is for, as the login screen hands it on. */
    public final void initialize(String email) {
        this.email = email;
    }

    /** The continue button and the keyboard's done action: checks the password and logs in. */
    public final boolean login() {
        validateAndSubmit();
        // Returns true whatever validation decides.
        return true;
    }

    /**
     * Reads passwordError, which is separate from the errorEvent that validateAndSubmit posts to.
     */
    public final AppResource getError() {
        return this.passwordError.getValue();
    }

    public final void setError(AppResource error) {
        this.passwordError.setValue(error);
    }
}
