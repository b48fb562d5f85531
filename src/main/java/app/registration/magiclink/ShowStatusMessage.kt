/*
 * Sends the magic link by SMS in the view model's scope and reports progress and outcome through
 * string resources that are formatted with the email address. The extension function launches a
 * ShowStatusMessage in viewModelScope. invoke first hands an in-progress AppResource to
 * viewModel.events.i. It then suspends on args.sendBrareLinBySms and, once that returns, hands
 * over either the success or the failure resource.
 */
package app.registration.magiclink

import androidx.lifecycle.viewModelScope
import app.ui.resource.AppResource
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import registration.remote.GenericError as BrareLinFailure
import registration.remote.TooManyAttempts as BrareLinRejected
import registration.remote.BrareLinSuccess

class ShowStatusMessage(
    private val viewModel: RegistrationMagicLinkViewModel,
    private val email: String,
    private val mobilePhone: String
) {
    suspend operator fun invoke() {
        viewModel.events.i(
            AppResource(
                R.string.magiclink_sendSmsInProgress,
                email
            )
        )

        when (viewModel.args.sendBrareLinBySms(mobilePhone)) {
            BrareLinSuccess -> viewModel.events.i(
                AppResource(
                    R.string.magiclink_sendSmsSuccess,
                    email
                )
            )

            // GenericError and TooManyAttempts are imported under these aliases, and both results
            // get the same failure text.
            BrareLinFailure, BrareLinRejected -> viewModel.events.i(
                AppResource(
                    R.string.magiclink_sendSmsFailure,
                    email
                )
            )
        }
    }
}

/** Sends the login link by text message and shows how that goes, as the magic-link screen opens. */
fun RegistrationMagicLinkViewModel.showStatusMessage(emailAddress: String, tokenizedEmail: String) {
    // The second argument, tokenizedEmail, is the value later passed to sendBrareLinBySms.
    viewModelScope.launch { ShowStatusMessage(this@showStatusMessage, emailAddress, tokenizedEmail)() }
}
