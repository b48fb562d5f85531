/*
 * Backs an email entry step of the account flow. The address comes from a stored registration
 * value into emailLiveData, and from there into a validity status, a message resource id and a
 * valid flag. submit() and requestPassword() hand the current address, or an empty string, to
 * EmailCheckContinuation. register() navigates to the registration with that address, and
 * onLoginResult() goes back. The constructor must build emailLiveData before the values derived
 * from it.
 */
package account.email;

import app.auction.ui.BaseViewModel;

import host.ViewModelHost;

import builders.BuildersKt;

import app.account.login.LoginInteractor;
import app.account.login.EmailChecker;

import validation.EdgeValue;

import app.progress.LoadingState;

import navigation.Navigator;
import navigation.ShowMessageEvent;

import app.analytics.Tracker;

import stream.AuctionStreamSource;

import handlers.CheckedChangeHandler;

import registration.RegistrationFormObserver;

import registration2.RegistrationStateHolder;

import app.messaging.TaggedHolder;

import app.phoneverify.Observer;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.j_2;

public final class EmailViewModel extends BaseViewModel {
    public final EdgeValue emailValidator;
    public final EmailChecker resultSource;
    public final LoadingState loadingIndicator;
    public final ViewModelHost emailStore;
    public final Navigator navigator;
    public final LoginInteractor emailRepository;
    public final Tracker analytics;
    public final Z_2 emailLiveData;
    public final Z_2 validationStatus;
    public final Z_2 messageResId;
    public final a0_2 submitEvent;
    public final a0_2 dismissEvent;
    public final AuctionStreamSource clickHandler;
    public final Z_2 isEmailValid;
    /** The login screen's next step after a sign-in (SocialEvent), as one-shot events. */
    public final a0_2 navigateToSocial = new a0_2();
    /** The login screen's messages (MessageEvent), as one-shot events. */
    public final a0_2 messageEvent = new a0_2();
    public final FacebookLoginCallback onFacebookLogin = new FacebookLoginCallback(this);

    /**
     * checkedChangeHandler is read only here, to find the stored address, and is not kept.
     */
    public EmailViewModel(EdgeValue emailValidator2, EmailChecker resultSource2, LoadingState loadingIndicator2, ViewModelHost emailStore2, Navigator navigator2, CheckedChangeHandler checkedChangeHandler, LoginInteractor emailRepository2, Tracker analytics2) {
        this.emailValidator = emailValidator2;
        this.resultSource = resultSource2;
        this.loadingIndicator = loadingIndicator2;
        this.emailStore = emailStore2;
        this.navigator = navigator2;
        this.emailRepository = emailRepository2;
        this.analytics = analytics2;
        Z_2 emailData = new Z_2();
        RegistrationFormObserver registrationFormObserver = new RegistrationFormObserver(emailData, 6);
        // Casts the handler's holder to TaggedHolder and its value to RegistrationStateHolder, so
        // any other type there throws ClassCastException during construction.
        j_2 storedEmail = u0_2.b(((RegistrationStateHolder) ((TaggedHolder) checkedChangeHandler.holder).getValue()).dataStore.getData(), null, 3);
        emailData.l(storedEmail, new Observer(13, registrationFormObserver));
        this.emailLiveData = emailData;
        Z_2 validityData = new Z_2();
        RegistrationFormObserver registrationFormObserver2 = new RegistrationFormObserver(validityData, 5);
        // ValidationFunction case 1 yields the EmailValidity itself, and this one mapping feeds
        // both validationStatus and messageResId.
        Z_2 validity = u0_2.r(emailData, new ValidationFunction(this, 1));
        validityData.l(validity, new Observer(13, registrationFormObserver2));
        this.validationStatus = validityData;
        // EMPTY maps to the first resource id of EmptyStatusTextMapper, and every other validity
        // maps to the second.
        this.messageResId = u0_2.r(validity, EmptyStatusTextMapper.INSTANCE);
        this.submitEvent = new a0_2();
        this.dismissEvent = new a0_2();
        this.clickHandler = new AuctionStreamSource(27, this);
        // Case 0 gives true only for VALID, so EMPTY or any other status gives false. It reads
        // this.emailLiveData, so it must stay after that field is assigned.
        this.isEmailValid = u0_2.r(this.emailLiveData, new ValidationFunction(this, 0));
    }

    public final void submit() {
        String email;
        String value = (String) this.emailLiveData.d();
        // A null value becomes an empty string, so EmailCheckContinuation never receives null.
        if (value == null) {
            email = "";
        } else {
            email = value;
        }
        BuildersKt.launch(u0_2.n(this), null, 0, new EmailCheckContinuation(this, email), 3);
    }

    /** The sign-in button: checks the address, which leads on to the password or the registration. */
    public final void requestPassword() {
        submit();
    }

    /** Opens the registration with the address entered so far. */
    public final void register() {
        String email = (String) this.emailLiveData.d();
        // The empty-string substitute keeps RegistrationAction.hashCode() from meeting a null
        // address.
        this.navigator.navigate(new ShowMessageEvent(new RegistrationAction(email != null ? email : "")));
    }

    public final void onFacebookLoginStart() {
        // Passes this view model to LoginContinuationKt, which starts the social sign-in.
        LoginContinuationKt.startFacebookLogin(this);
    }

    /** The customer is logged in and has answered the location request: the login screen closes. */
    public final void onLoginResult(Object result) {
        // The result is ignored: any outcome, null included, only makes the navigator go back.
        this.navigator.goBack();
    }
}
