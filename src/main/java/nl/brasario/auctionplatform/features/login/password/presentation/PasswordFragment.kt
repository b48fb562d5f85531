/*
 * Collects a password for the email address passed in the navigation arguments and drives login
 * through PasswordViewModel. The buttons share one click handler that branches on view id, and the
 * keyboard's done action also triggers login. Results come back as one-shot events: messages
 * become toasts, and success pops the login flow. The other-method button picks a route from the
 * model's social provider. For Google it only tracks the event, for Facebook it opens the Facebook
 * login screen, and in every other case it starts an email lookup.
 */
package nl.brasario.auctionplatform.features.login.password.presentation

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentPasswordBinding
import nl.brasario.auctionplatform.MainNavDirections
import nl.brasario.auctionplatform.features.login.presentation.MessageEvent
import nl.brasario.auctionplatform.features.login.presentation.SocialProvider
import app.observer.EventOnceObserver
import nl.brasario.auctionplatform.R
import app.login.PasswordFragmentArgs
import app.login.PasswordViewModel
import app.login.EmailLookupJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordFragment : BaseFragment(R.layout.fragment_password) {
    val viewModel: PasswordViewModel by viewModels()
    val navArgs: PasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding<FragmentPasswordBinding> {
            viewModel = this@PasswordFragment.viewModel
            // Any edit clears the current error, so an error does not stay on screen while the
            // user corrects the password.
            inputField.doAfterTextChanged { this@PasswordFragment.viewModel.error = null }
            cancelButton.setOnClickListener(::onPasswordClicked)
            inputField.setOnEditorActionListener(::onImeActionClick)
            clearButton.setOnClickListener(::onPasswordClicked)
            nextButton.setOnClickListener(::onPasswordClicked)
        }

        viewModel.messageEvent.observe(viewLifecycleOwner, EventOnceObserver { onMessageEvent(it as MessageEvent?) })
        // Logged in: the login flow closes on the screen that opened it.
        viewModel.showSuccess.observe(viewLifecycleOwner, EventOnceObserver { findNavController().popBackStack(R.id.login_fragment, true) })

        // Runs after the observers are set, so the model starts from the address given in the
        // navigation arguments.
        viewModel.initialize(navArgs.mailAddress)
    }

    /**
     * A null message, or any type not listed, falls back to a long technical-error toast instead
     * of a short one.
     */
    private fun onMessageEvent(message: MessageEvent?) = when (message) {
        is MessageEvent.Generic -> toastContext.shortToast(message.msg)
        is MessageEvent.WithoutMessage -> toastContext.shortToast(message.msgStringRes)
        else -> toastContext.longToast(R.string.error_technical_error)
    }

    /**
     * Branches on the clicked view's id, whichever listener it came through; an id matching none
     * of the three does nothing.
     */
    private fun onPasswordClicked(view: View) = when (view.id) {
        R.id.btn_forgot_password -> navigateToForgotPassword()
        R.id.btn_continue -> viewModel.login()
        R.id.btn_password_other_method -> socialLogin()
        else -> Unit
    }

    /**
     * For Done, the result of viewModel.login() tells the editor whether the action was consumed;
     * other actions return false and are left to the system.
     */
    private fun onImeActionClick(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (actionId) {
        EditorInfo.IME_ACTION_DONE -> viewModel.login()
        else -> false
    }

    private fun socialLogin() {
        when (viewModel.socialProvider) {
            // Google only records the tracking event; no sign-in screen is opened from here.
            SocialProvider.Google -> {
                trackEvent(Tracker.Event.GOOGLE_SIGN_IN)
            }
            SocialProvider.Facebook -> {
                trackEvent(Tracker.Event.FACEBOOK_SIGN_IN)
                findNavController().navigate(MainNavDirections.loginFragmentToFacebookLoginFragment())
            }
            // Email or no provider: a login link is mailed to the address instead.
            SocialProvider.Email, null -> viewModel.viewModelScope.launch { viewModel.EmailLookupJob(viewModel.email.orEmpty()) }
        }
    }

    private fun navigateToForgotPassword() {
        // A null email is passed on as an empty string, the same as in the email lookup above.
        findNavController().navigate(PasswordFragmentDirections.passwordFragmentToForgotPasswordFragment(viewModel.email.orEmpty()))
    }
}
