/*
 * Runs the first login step: an email field plus Google, Facebook and register buttons, backed by
 * EmailViewModel. Submitting the email, through the help button or the keyboard's done action,
 * asks the model for a password. The model answers with social events, which this fragment turns
 * into navigation. When the Facebook SDK is initialized, Facebook login goes through its
 * LoginManager with callbacks routed to the model; otherwise a separate Facebook login screen
 * opens. An activity-result launcher passes its result back to the model.
 */
package nl.brasario.auctionplatform.features.login.presentation

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auction.ui.BaseFragment
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonFormBinding
import app.observer.EventOnceObserver
import account.email.EmailViewModel
import nl.brasario.auctionplatform.R
import social.EnableLocations

@AndroidEntryPoint
class LoginFragment : BaseFragment(R.layout.fragment_login) {
    val viewModel: EmailViewModel by viewModels()
    private lateinit var binding: ButtonFormBinding
    /**
     * Registered while the fragment is being constructed, as activity-result launchers must be
     * registered before the fragment starts; each result goes straight to onLoginResult.
     */
    private val loginLauncher = registerForActivityResult(EnableLocations(4)) { result ->
        viewModel.onLoginResult(result)
    }

    private val lazyFacebookLogin = lazy { LoginManager.getInstance().createLogInActivityResultContract(callbackManager) }
    /**
     * The same manager is passed to registerCallback below, which links Facebook login results to
     * viewModel.onFacebookLogin.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewBinding<ButtonFormBinding>().apply { viewModel = this@LoginFragment.viewModel }
        binding.inputField.setOnEditorActionListener(::onImeActionClick)
        binding.helpButton.setOnClickListener {
            trackEvent(Tracker.Event.LOGIN_SUBMIT)
            viewModel.requestPassword()
        }

        // Skipped when the SDK is not initialized, which matches the fallback screen in
        // navigateToFacebookLogin.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().run {
                registerCallback(callbackManager, viewModel.onFacebookLogin)
            }
        }

        // The Google button only records a tracking event.
        binding.positiveButton.setOnClickListener {
            trackEvent(Tracker.Event.LOGIN_GOOGLE_SIGNIN_SUBMIT)
        }

        binding.negativeButton.setOnClickListener {
            trackEvent(Tracker.Event.LOGIN_FACEBOOK_SIGNIN_SUBMIT)
            navigateToFacebookLogin()
        }

        binding.neutralButton.setOnClickListener { viewModel.register() }

        viewModel.navigateToSocial.observe(viewLifecycleOwner, EventOnceObserver { navigateToSocial(it as SocialEvent) })
        viewModel.messageEvent.observe(viewLifecycleOwner, EventOnceObserver { onMessageEvent(it as MessageEvent?) })
    }

    /**
     * Unlike the password screen, the fallback for a null or unknown event here is a short toast.
     */
    private fun onMessageEvent(event: MessageEvent?) = when (event) {
        is MessageEvent.Generic -> toastContext.shortToast(event.msg)
        is MessageEvent.WithoutMessage -> toastContext.shortToast(event.msgStringRes)
        else -> toastContext.shortToast(R.string.error_technical_error)
    }

    private fun onImeActionClick(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (actionId) {
        // Returns true so the keyboard treats Done as consumed.
        EditorInfo.IME_ACTION_DONE -> {
            viewModel.requestPassword()
            true
        }
        else -> false
    }

    private fun navigateToSocial(socialEvent: SocialEvent) {
        val navController = findNavController()
        when (socialEvent) {
            is SocialEvent.Data -> {
                // A logged-in user goes through the activity-result launcher, whose result returns
                // to the model.
                if (socialEvent.isUserLoggedIn) {
                    loginLauncher.launch(Unit)
                } else {
                    // Requested events do nothing; otherwise only Facebook navigates, passing
                    // along the event's token, while Google and Email do nothing.
                    when {
                        socialEvent.isRequested -> Unit
                        else -> when (socialEvent.provider) {
                            SocialProvider.Google -> Unit
                            SocialProvider.Facebook -> {
                                navController.navigate(LoginFragmentDirections.loginFragmentToFacebookLoginFragment(socialEvent.token))
                            }
                            SocialProvider.Email -> Unit
                        }
                    }
                }
            }
            is SocialEvent.Error -> {
                // Only an Email error leads on, to the password screen with the event's address;
                // errors for any other provider are ignored.
                if (socialEvent.provider == SocialProvider.Email)
                    navController.navigate(LoginFragmentDirections.loginFragmentToPasswordFragment(socialEvent.email))
            }
        }
    }

    private fun navigateToFacebookLogin() {
        // With the SDK ready, the model starts the login; otherwise the Facebook screen opens with
        // a null token.
        if (FacebookSdk.isInitialized()) {
            viewModel.onFacebookLoginStart()
        } else {
            findNavController().navigate(LoginFragmentDirections.loginFragmentToFacebookLoginFragment(null))
        }
    }
}
