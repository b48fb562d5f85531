package login

import androidx.lifecycle.viewModelScope
import app.observer.ActionWrapper
import app.ui.resource.AppResource
import app.user.repository.UserRepository
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.login.magiclink.presentation.LoginMagicLinkEvent

/**
 * Logs in with the link's [token]. A [backUrl] (other than the "null" a link without one carries) is the payment
 * the link was sent for, on the site; else the screen goes back to the auctions.
 * A failed login shows the error, which a tap on it retries.
 */
internal fun LoginMagicLinkViewModel.loginWithToken(repository: UserRepository, token: String, backUrl: String?) {
    viewModelScope.launch {
        runCatching { repository.loginWithToken(token) }
            .onSuccess {
                val payment = backUrl?.takeUnless { it.isEmpty() || it == "null" }
                magicLinkEvent.value = ActionWrapper(
                    if (payment == null) LoginMagicLinkEvent.NavigateToAuctionHouse
                    else LoginMagicLinkEvent.NavigateToAdyen(this@loginWithToken.repository.networkUrls.toHttpUrl().resolve(payment).toString(), null),
                )
            }
            .onFailure { errorMessage.value = AppResource(R.string.errors_default) }
    }
}
