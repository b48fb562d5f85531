/*
 * Click handler for the buttons of PhoneNumberExistDialog, where the action code passed in picks
 * the behaviour. Code 0 dismisses the dialog. Code 1 builds a SubmitEmailCheck from the
 * registration view model's pending phone number and consent, then dismisses. Any other code
 * navigates to the magic link screen using the dialog's navigation arguments.
 */
package phonenumberexist.ui;

import android.support.v4.media.session.a_2;

import android.view.View;

import androidx.lifecycle.u0_2;

import a2.I_2;

import Wc.E_2;

import nl.brasario.auctionplatform.features.registration.phonenumberexist.PhoneNumberExistDialog;

import registration.RegistrationViewModel;

import registration.SubmitEmailCheck;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneNumberExistDialog dialog;
    
    /**
     * Only 0 and 1 have their own cases in onClick, so every other value, negative ones included,
     * takes the navigation branch.
     */
    public DialogClickListener(final PhoneNumberExistDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // Close the dialog
                this.dialog.dismiss();
                return;
            }
            case 1: {
                // Resubmit the pending phone number, then close
                final RegistrationViewModel viewModel = this.dialog.getResultViewModel();
                // Both pending values are read before dismiss, while the dialog can still supply
                // its view model.
                final String phoneNumber = viewModel.pendingPhoneNumber;
                final Boolean consent = viewModel.pendingConsent;
                E_2.w(u0_2.n(viewModel), null, 0, new SubmitEmailCheck(phoneNumber, consent, viewModel, null), 3);
                this.dialog.dismiss();
                return;
            }
            default: {
                // Continue to the magic link screen
                final I_2 navController = a_2.E(this.dialog);
                final PhoneNumberExistDialogArgs phoneNumberExistDialogArgs = this.dialog.getNavArgs();
                final PhoneNumberExistDialogArgs phoneNumberExistDialogArgs2 = this.dialog.getNavArgs();
                final String email = phoneNumberExistDialogArgs.email;
                final String tokenizedEmail = phoneNumberExistDialogArgs2.tokenizedEmail;
                navController.o(new ActionToMagicLink(email, tokenizedEmail, true));
                return;
            }
        }
    }
}
