/*
 * Checks an entered email address and routes the customer by the answer. EmailCheckContinuation is
 * a suspend function of a coroutine scope that forwards to the private checkEmail extension.
 * checkEmail shows the loading indicator around resultSource's check. It then opens the password
 * step or the registration step with the returned address, or the test screen. On an error it puts
 * a message into emailLiveData instead.
 */
package account.email

import app.account.login.EmailErrorResult
import app.account.login.EmailSuccessResult
import navigation.ShowMessageEvent
import navigation.TestScreenDestination
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import nl.brasario.auctionplatform.R
import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.features.account.model.EmailResult

/** The email step's check of email, launched by EmailViewModel.submit. */
class EmailCheckContinuation(private val viewModel: EmailViewModel, private val email: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkEmail(email)
}

private suspend fun EmailViewModel.checkEmail(email: String) {
    loadingIndicator.setLoading(true)
    val result = resultSource.checkEmail(email)
    // Turned off before the branches, so either result leaves the indicator off.
    loadingIndicator.setLoading(false)
    // An error's own message is shown as plain text; without one, the app's invalid-address string
    // is shown.
    when (result) {
        is EmailSuccessResult -> when (result.value.navigationDirection) {
            EmailResult.Direction.LOGIN -> navigator.navigate(ShowMessageEvent(EnterPasswordAction(result.value.mailAddress)))
            EmailResult.Direction.REGISTER -> navigator.navigate(ShowMessageEvent(RegistrationAction(result.value.mailAddress)))
            // The test screen's address opens the test screen and does not pass the address on.
            EmailResult.Direction.TEST_SCREEN -> navigator.navigate(TestScreenDestination.INSTANCE)
        }
        is EmailErrorResult -> emailLiveData.value = result.message?.let(::PlainResource) ?: AppResource(R.string.emailAddressInvalidMessage)
    }
}
