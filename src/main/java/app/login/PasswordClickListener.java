/*
 * Click listener for the password screen, with $r8$classId choosing the action. Kind 0 validates
 * and submits the password, then records a Login click event. Kind 1 navigates with a MessageEvent
 * built from the password field's value. Any other value opens ActionForgotPassword with the mail
 * address from the fragment's navigation arguments.
 */
package app.login;

import analytics.events.ClickEvent;

import android.support.v4.media.session.Preconditions;
import android.view.View;

import androidx.navigation.NavController;

import navigation.MessageEvent;

import nl.brasario.auctionplatform.features.login.password.presentation.PasswordFragment;

public final class PasswordClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final PasswordFragment f$0;

    public PasswordClickListener(PasswordFragment passwordFragment, int kind) {
        this.$r8$classId = kind;
        this.f$0 = passwordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                PasswordFragment fragment = this.f$0;
                // Tracking comes after validateAndSubmit, so the click is recorded whether or not
                // the password passed validation.
                fragment.getViewModel().validateAndSubmit();
                PasswordViewModel viewModel = fragment.getViewModel();
                ClickEvent event = new ClickEvent("Login", "LoginButtonNormal");
                viewModel.analytics.trackEvent(event);
                return;
            }
            case 1: {
                PasswordViewModel viewModel = this.f$0.getViewModel();
                MessageEvent event = new MessageEvent((String) viewModel.passwordField.value);
                viewModel.navigator.navigate(event);
                return;
            }
            default: {
                PasswordFragment fragment = this.f$0;
                NavController navController = Preconditions.findNavController(fragment);
                PasswordFragmentArgs args = fragment.getNavArgs();
                // The email passed on is the one this screen was opened with, not anything typed
                // here.
                navController.navigate(new ActionForgotPassword(args.mailAddress));
                return;
            }
        }
    }
}
