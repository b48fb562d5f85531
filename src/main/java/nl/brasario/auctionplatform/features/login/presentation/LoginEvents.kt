package nl.brasario.auctionplatform.features.login.presentation

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import nl.brasario.auctionplatform.R

/** The account kinds a customer logs in with. */
enum class SocialProvider { Google, Facebook, Email }

/** A message for the login screens: the server's text, or one of the app's. */
sealed class MessageEvent {
    data class Generic(val msg: String) : MessageEvent()
    data class WithoutMessage(@StringRes val msgStringRes: Int) : MessageEvent()
}

/** Where a login goes next: on with the provider's token (and whether the customer is logged in now), or an error. */
sealed class SocialEvent {
    data class Data(
        val provider: SocialProvider,
        val token: String?,
        val isUserLoggedIn: Boolean,
        val isRequested: Boolean,
    ) : SocialEvent()

    data class Error(val provider: SocialProvider, val email: String) : SocialEvent()
}

/** The login screen's navigation: the Facebook login (with a token, when there is one) and the password step. */
object LoginFragmentDirections {
    fun loginFragmentToFacebookLoginFragment(token: String?): NavDirections = Action(R.id.login_fragment_to_facebook_login_fragment, "token", token)

    fun loginFragmentToPasswordFragment(email: String): NavDirections = Action(R.id.login_fragment_to_password_fragment, "mailAddress", email)

    private data class Action(override val actionId: Int, val key: String, val value: String?) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putString(key, value) }
    }
}
