/*
 * Editor-action listener shared by three fragments, with mode choosing which one: 0 treats the
 * target as PhoneVerifyFragment, 1 as PasswordFragment, and any other value as LoginFragment. Each
 * branch acts only on action id 6 and returns false otherwise, leaving the event unconsumed. The
 * password and login branches also log a ClickEvent after submitting.
 */
package app.phoneverify.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.auction.ui.BaseFragment;
import app.login.PasswordViewModel;

import Db.m_2;

import account.email.EmailViewModel;

import analytics.events.ClickEvent;

import nl.brasario.auctionplatform.features.login.password.presentation.PasswordFragment;
import nl.brasario.auctionplatform.features.login.presentation.LoginFragment;
import nl.brasario.auctionplatform.features.phoneverify.presentation.PhoneVerifyFragment;

public final class ImeSubmitListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final BaseFragment target;

    public ImeSubmitListener(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.target = baseFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if mode and the fragment passed to the
                // constructor disagree.
                PhoneVerifyFragment phoneVerifyFragment = (PhoneVerifyFragment) this.target;
                m_2.f(phoneVerifyFragment, "this$0");
                String code = textView.getText().toString();
                boolean handled = false;
                // Both conditions must hold: "1234" with action 6 submits and returns true, while
                // "123" with action 6, or "1234" with any other action, returns false and submits
                // nothing.
                if (actionId == 6 && code.length() == 4) {
                    phoneVerifyFragment.getViewModel().submitCode(code);
                    handled = true;
                }
                return handled;
            case 1:
                PasswordFragment passwordFragment = (PasswordFragment) this.target;
                m_2.f(passwordFragment, "this$0");
                if (actionId != 6) {
                    return false;
                }
                // validateAndSubmit runs first, and then the ("Login", "LoginButtonNormal") event
                // is logged through the view model's analytics without regard to the outcome.
                passwordFragment.getViewModel().validateAndSubmit();
                PasswordViewModel viewModel = passwordFragment.getViewModel();
                viewModel.analytics.trackEvent(new ClickEvent("Login", "LoginButtonNormal"));
                return true;
            // Any mode other than 0 or 1 ends here, so an unexpected value is treated as the login
            // screen.
            default:
                LoginFragment loginFragment = (LoginFragment) this.target;
                m_2.f(loginFragment, "this$0");
                if (actionId != 6) {
                    return false;
                }
                loginFragment.getViewModel().submit();
                EmailViewModel viewModel2 = loginFragment.getViewModel();
                viewModel2.analytics.trackEvent(new ClickEvent("NewRegistrationFlow", "LoginOrRegister"));
                return true;
        }
    }
}
