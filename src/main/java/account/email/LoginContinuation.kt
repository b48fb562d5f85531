/*
 * Signs the customer in through a social provider and reports the outcome through the view model's
 * events. startFacebookLogin and FacebookLoginCallback both reach login, passing a Facebook access
 * token as its email argument. login shows the loading indicator around emailRepository.signIn. A
 * LoginResult is tracked and shown as an error; VoidResult dismisses the screen and sends a
 * logged-in social event. Without a usable session, startFacebookLogin asks the screen to open
 * Facebook's login instead.
 */
package account.email

import androidx.lifecycle.viewModelScope
import app.account.login.LoginResult
import app.account.login.SocialProvider
import app.account.login.VoidResult
import analytics.events.ErrorEvent
import app.observer.ActionWrapper
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.login.presentation.MessageEvent
import nl.brasario.auctionplatform.features.login.presentation.SocialEvent
import nl.brasario.auctionplatform.features.login.presentation.SocialProvider as LoginProvider

internal suspend fun EmailViewModel.login(provider: SocialProvider, email: String?) {
    loadingIndicator.setLoading(true)
    // A null email goes to the repository as an empty string, while the social event below still
    // gets the original, possibly null, value.
    val result = emailRepository.signIn(provider, email.orEmpty())
    loadingIndicator.setLoading(false)
    when (result) {
        is LoginResult -> {
            analytics.trackEvent(ErrorEvent("Form_Login", result.message))
            // On failure the submit event always fires, carrying an empty string when the result
            // has no message.
            submitEvent.value = ActionWrapper(result.message ?: "")
            messageEvent.value = ActionWrapper(result.message?.let(MessageEvent::Generic) ?: MessageEvent.WithoutMessage(R.string.error_technical_error))
        }
        VoidResult -> {
            dismissEvent.value = ActionWrapper(Unit)
            emailLiveData.value = null
            // Every provider other than GOOGLE maps to Facebook.
            val loginProvider = if (provider == SocialProvider.GOOGLE) LoginProvider.Google else LoginProvider.Facebook
            navigateToSocial.value = ActionWrapper(SocialEvent.Data(loginProvider, email, isUserLoggedIn = true, isRequested = false))
        }
    }
}

/** The Facebook login: a valid session signs the customer in at once; else the Facebook login screen opens. */
fun EmailViewModel.startFacebookLogin() {
    // An expired token counts as no session.
    val token = AccessToken.getCurrentAccessToken()?.takeUnless { it.isExpired }?.token
    if (token != null) {
        viewModelScope.launch { login(SocialProvider.FACEBOOK, token) }
    } else {
        navigateToSocial.value = ActionWrapper(SocialEvent.Data(LoginProvider.Facebook, null, isUserLoggedIn = false, isRequested = false))
    }
}

/** The Facebook SDK's login outcome: its token signs the customer in; an error is shown. */
class FacebookLoginCallback(private val viewModel: EmailViewModel) : FacebookCallback<com.facebook.login.LoginResult> {
    override fun onSuccess(result: com.facebook.login.LoginResult) {
        viewModel.viewModelScope.launch { viewModel.login(SocialProvider.FACEBOOK, result.accessToken.token) }
    }

    override fun onCancel() = Unit

    override fun onError(error: FacebookException) {
        viewModel.messageEvent.value = ActionWrapper(error.message?.let(MessageEvent::Generic) ?: MessageEvent.WithoutMessage(R.string.error_technical_error))
    }
}
