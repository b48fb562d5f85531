/*
 * Reacts to two kinds of events from the reset-password screen, chosen by which constructor built
 * the instance. Input changes copy the typed password and a Boolean into the view model. Update
 * results show an error Snackbar, or call a_2.E(fragment).s() on success. Both branches return
 * Unit.INSTANCE.
 */
package resetpassword;

import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;
import app.ui.binding.PasswordButtonsBinding;
import errors.IllegalStateExceptionHelper;
import functions.BooleanAction;
import util.result.Unit;
import nl.brasario.auctionplatform.features.resetpassword.presentation.ResetPasswordFragment;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

public final class ResetPasswordEventHandler extends FunctionBase implements BooleanAction {
    // 0 handles password input changes, otherwise the result of the password update.
    public final int action;
    public final PasswordButtonsBinding form;
    public final ResetPasswordFragment fragment;

    /**
     * Argument order picks the mode: (binding, fragment) builds the result handler (action 1),
     * while the constructor at the end, taking (fragment, binding), builds the input handler
     * (action 0).
     */
    public ResetPasswordEventHandler(PasswordButtonsBinding passwordButtonsBinding, ResetPasswordFragment resetPasswordFragment) {
        super(1);
        this.action = 1;
        this.form = passwordButtonsBinding;
        this.fragment = resetPasswordFragment;
    }

    @Override // functions.BooleanAction
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                Boolean value = (Boolean) obj;
                ResetPasswordViewModel viewModel = this.fragment.getViewModel();
                // The password is read from the form at call time rather than taken from obj, so
                // the view model gets the current text; obj only feeds isLoading.
                String password = this.form.passwordInput.getPassword();
                viewModel.password.k(password);
                viewModel.isLoading.k(value);
                return Unit.INSTANCE;
            }
            default: {
                Result result = (Result) obj;
                if (result instanceof ErrorResult) {
                    Snackbar.make(this.form.container, 2132018291, 0).show();
                } else if (!Intrinsics.areEqual(result, Loading.INSTANCE)) {
                    if (!(result instanceof SuccessResult)) {
                        throw new IllegalStateExceptionHelper(0);
                    }
                    android.support.v4.media.session.a_2.E(this.fragment).s();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ResetPasswordEventHandler(ResetPasswordFragment resetPasswordFragment, PasswordButtonsBinding passwordButtonsBinding) {
        super(1);
        this.action = 0;
        this.fragment = resetPasswordFragment;
        this.form = passwordButtonsBinding;
    }
}
