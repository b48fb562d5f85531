package app.profile.editpassword;

import app.util.collections.Intrinsics;

import app.auction.ui.BaseViewModel;

import app.account2.ChangePasswordUseCase;

import app.progress.LoadingState;

import app.observer.ActionWrapper;

import app.phoneverify.ForwardingObserver;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;

import util.result.Unit;

import observers.SourceObserver;

import androidx.lifecycle.u0_2;
import app.ui.resource.AppResource;
import builders.BuildersKt;
import nl.brasario.auctionplatform.R;
import textutil.RegionMatcher;

/**
 * Form state for changing a password. newPasswordValid is written by the form observer and read when
 * submitting; passwordsValid tells the screen (an event) whether a checked form may be sent.
 */
public final class EditPasswordViewModel extends BaseViewModel {
    public boolean newPasswordValid;
    public final a0_2 passwordsValid = new a0_2();
    public final ChangePasswordUseCase repository;
    public final LoadingState loadingIndicator;
    public final a0_2 oldPassword;
    public final a0_2 newPassword;
    public final Z_2 validity;
    public final a0_2 oldPasswordError;
    public final a0_2 newPasswordError;
    public final a0_2 oldPasswordVisible;
    public final a0_2 newPasswordVisible;
    public final a0_2 submitResult;
    public final SourceObserver onSubmit;

    public EditPasswordViewModel(ChangePasswordUseCase changePasswordUseCase, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingIndicator");
        this.repository = changePasswordUseCase;
        this.loadingIndicator = loadingState;
        this.oldPassword = new a0_2();
        this.newPassword = new a0_2();
        Z_2 validity = new Z_2();
        // Both fields feed validity. Each change recomputes it as "at least one field is
        // non-empty".
        validity.l(this.oldPassword, new ForwardingObserver(27, new PasswordValidityObserver(validity, this, 0)));
        validity.l(this.newPassword, new ForwardingObserver(27, new PasswordValidityObserver(validity, this, 1)));
        this.validity = validity;
        this.oldPasswordError = new a0_2();
        this.newPasswordError = new a0_2();
        this.oldPasswordVisible = new a0_2();
        this.newPasswordVisible = new a0_2();
        this.submitResult = new a0_2();
        this.onSubmit = new SourceObserver(4, this);
        // onSubmit is registered here and removed in onCleared. The two calls must stay paired so
        // the view model is not held after it is cleared.
        this.oldPassword.f(this.onSubmit);
    }

    @Override
    public final void onCleared() {
        this.oldPassword.j(this.onSubmit);
    }

    /**
     * Empties both fields and clears the old-password error. It also sets a fresh wrapper on
     * newPasswordError and emits Unit on submitResult.
     */
    public final void reset() {
        this.oldPassword.k("");
        this.oldPasswordError.k(null);
        this.newPassword.k("");
        this.newPasswordError.k(new ActionWrapper(null));
        // Until the form reports validity again, submit clicks are ignored.
        this.newPasswordValid = false;
        this.submitResult.k(new ActionWrapper(Unit.INSTANCE));
    }

    /**
     * Checks the form before it is sent: the old password filled in (else its field shows
     * pw_error_empty) and the new one valid by the form's rules (else a newPasswordError event).
     * The verdict is a passwordsValid event.
     */
    public final void validatePasswords() {
        String old = (String) this.oldPassword.d();
        boolean oldFilled = old != null && !RegionMatcher.isBlank(old);
        if (!oldFilled) {
            this.oldPasswordError.k(new AppResource(R.string.pw_error_empty));
        }
        this.newPasswordError.k(new ActionWrapper(Boolean.valueOf(!this.newPasswordValid)));
        this.passwordsValid.k(new ActionWrapper(Boolean.valueOf(oldFilled && this.newPasswordValid && this.oldPasswordError.d() == null)));
    }

    /** Sends the change (SubmitPasswordCoroutine); the outcome is a submitResult event. */
    public final void editPassword() {
        String old = (String) this.oldPassword.d();
        String newPw = (String) this.newPassword.d();
        if (old == null || newPw == null) {
            return;
        }
        BuildersKt.launch(u0_2.n(this), null, 0, new SubmitPasswordCoroutine(this, old, newPw, null), 3);
    }
}
