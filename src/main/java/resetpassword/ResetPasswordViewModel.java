/*
 * Holds the reset-password screen state and starts the password change. Callers set resetToken,
 * report validity through updateToggleValidation, fill the password field, then call
 * resetPassword, which launches a ChangePasswordJob only when every guard passes.
 */
package resetpassword;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;
import builders.BuildersKt;
import app.auction.ui.BaseViewModel;
import app.user.RepositoryGuard;
import state.ViewModelHost;
import app.progress.LoadingState;
import navigation.Navigator;
import app.util.collections.Intrinsics;

public final class ResetPasswordViewModel extends BaseViewModel {
    public final a0_2<String> errorMessage;
    public final a0_2 isLoading;
    public final LoadingState loadingIndicator;
    public final a0_2<String> password;
    public final Navigator navigator;
    public final ViewModelHost resetService;
    /**
     * Null until set by outside code; both resetPassword and the click listener refuse to start
     * the job while it is null or blank.
     */
    public String resetToken;
    public final RepositoryGuard useCase;
    /** Whether the password component finds the typed password valid. */
    public boolean passwordValid;

    public ResetPasswordViewModel(RepositoryGuard useCase, ViewModelHost resetService, Navigator navigator, LoadingState loadingIndicator) {
        // Only navigator and loadingIndicator are null-checked; useCase and resetService are
        // stored as given.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingIndicator");
        this.useCase = useCase;
        this.resetService = resetService;
        this.navigator = navigator;
        this.loadingIndicator = loadingIndicator;
        this.isLoading = new a0_2(Boolean.FALSE);
        // Starting the password at the empty string means resetPassword does nothing until text
        // arrives.
        this.password = new a0_2("");
        this.errorMessage = new a0_2();
    }

    public final void updateToggleValidation(boolean isValid) {
        this.passwordValid = isValid;
    }

    public final void resetPassword() {
        resetPassword(false);
    }

    /**
     * Sets the typed password with the link's reset token, if the password is valid (or the check is skipped) and
     * neither is blank.
     */
    public final void resetPassword(boolean ignoreValidation) {
        // Guards fail silently: with passwordValid false and ignoreValidation false nothing
        // happens, and a password of "   " trims to empty and is also skipped, with no log or
        // error.
        String password = (String) this.password.d();
        if ((ignoreValidation || this.passwordValid) && password != null && !password.trim().isEmpty()
                && this.resetToken != null && !this.resetToken.trim().isEmpty()) {
            BuildersKt.launch(u0_2.n(this), null, 0, new ChangePasswordJob(this, password, this.resetToken, null), 3);
        }
    }
}
