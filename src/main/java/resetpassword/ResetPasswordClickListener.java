/*
 * Turns a button click into a password-reset action chosen by the action code: it starts a
 * ChangePasswordJob on the fragment's ResetPasswordViewModel, calls a_2.E(fragment).s(), or sends
 * a MessageEvent through the view model's navigator. The view model is fetched from the fragment
 * on each click, so each click sees the current password and token.
 */
package resetpassword;

import android.view.View;
import androidx.lifecycle.u0_2;
import builders.BuildersKt;
import logging.Logger2;
import navigation.MessageEvent;
import nl.brasario.auctionplatform.features.resetpassword.presentation.ResetPasswordFragment;
import textutil.RegionMatcher;

public final class ResetPasswordClickListener implements View.OnClickListener {
    // Selects which button this listener serves: 0 change password, 1 navigate up, otherwise navigate on.
    public final int action;
    public final ResetPasswordFragment fragment;

    public ResetPasswordClickListener(ResetPasswordFragment resetPasswordFragment, int i10) {
        this.action = i10;
        this.fragment = resetPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Unlike ResetPasswordViewModel.resetPassword(), this path never looks at
                // passwordValid; only nullness and blankness of the password and token decide
                // whether the job starts.
                ResetPasswordViewModel viewModel = this.fragment.getViewModel();
                String password = (String) viewModel.password.d();
                String resetToken = viewModel.resetToken;
                if (password != null && !RegionMatcher.isBlank(password)) {
                    if (resetToken != null && !RegionMatcher.isBlank(resetToken)) {
                        BuildersKt.launch(u0_2.n(viewModel), null, 0, new ChangePasswordJob(viewModel, password, resetToken, null), 3);
                    } else {
                        // A missing or blank token is also reported to the crash reporter, while a
                        // blank password only gets the argument-less log call below.
                        Logger2.log(new Object[0]);
                        viewModel.getCrashReporter().log("Can't update password without reset token.");
                    }
                } else {
                    Logger2.log(new Object[0]);
                }
                return;
            }
            case 1:
                android.support.v4.media.session.a_2.E(this.fragment).s();
                return;
            default: {
                ResetPasswordViewModel viewModel = this.fragment.getViewModel();
                // The cast requires resetService.value to hold a String or null; any other type
                // throws ClassCastException here.
                MessageEvent event = new MessageEvent((String) viewModel.resetService.value);
                viewModel.navigator.navigate(event);
                return;
            }
        }
    }
}
