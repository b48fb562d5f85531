package account.email

import app.account.login.EmailErrorResult
import app.account.login.EmailSuccessResult
import app.navigation.NavigateBack
import app.navigation.ShowMessageEvent
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.account.model.EmailResult

/**
 * Loading is switched off before branching, so it is hidden on both success and error.
 */
private suspend fun EmailViewModel.checkEmail(email: String) {
    loadingIndicator(true)
    val result = resultSource(email)
    loadingIndicator(false)
    // A server message is shown as given; without one the generic invalid-address text is used.
    when (result) {
        is EmailSuccessResult -> when (result.value.navigationDirection) {
            EmailResult.Direction.LOGIN -> navigator.navigate(ShowMessageEvent(EmailCheckContinuationAction(result.value.mailAddress)))
            EmailResult.Direction.REGISTRATION -> navigator.navigate(ShowMessageEvent(SignUpAction(result.value.mailAddress)))
            // Reset password only goes back and does not pass the address on.
            EmailResult.Direction.RESET_PASSWORD -> navigator.navigate(NavigateBack())
        }
        is EmailErrorResult -> emailLiveData.value = result.message?.let(::PlainResource) ?: AppResource(R.string.emailAddressInvalidMessage)
    }
}
