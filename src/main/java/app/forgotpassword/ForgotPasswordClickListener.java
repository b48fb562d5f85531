/*
 * One listener class serves several clicks on ForgotPasswordSheet, with the int given at
 * construction choosing what a click does. Action 0 dismisses the sheet, and 1 launches a
 * SubmitLambda for the sheet's view model through BuildersKt.launch. Action 2 tries to open an
 * e-mail app and then calls E(...).s() on the sheet. Every other value builds a MessageEvent from
 * the view model's analytics value and passes it to the view model's navigator.
 */
package app.forgotpassword;

import builders.BuildersKt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;

import navigation.MessageEvent;

import nl.brasario.auctionplatform.features.forgotpassword.presentation.ForgotPasswordSheet;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ForgotPasswordSheet sheet;

    public ForgotPasswordClickListener(ForgotPasswordSheet sheet, int i) {
        this.action = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.sheet.dismiss();
                return;
            }
            case 1: {
                ForgotPasswordViewModel viewModel = this.sheet.getViewModel();
                BuildersKt.launch(u0_2.n(viewModel), null, 0, new SubmitLambda(viewModel), 3);
                return;
            }
            case 2: {
                Fragment fragment = this.sheet;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs an attached sheet.
                Context context = fragment.requireContext();
                // Opens the user's e-mail app
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.APP_EMAIL");
                intent.setFlags(268435456);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No e-mail app is installed
                }
                // Runs whether or not an e-mail app was started, because the exception above is
                // caught and ignored.
                android.support.v4.media.session.a_2.E(fragment).s();
                return;
            }
            default: {
                ForgotPasswordViewModel viewModel = this.sheet.getViewModel();
                // The cast needs analytics.value to be a String or null; any other type throws
                // ClassCastException.
                MessageEvent event = new MessageEvent((String) viewModel.analytics.value);
                viewModel.navigator.navigate(event);
                return;
            }
        }
    }
}
