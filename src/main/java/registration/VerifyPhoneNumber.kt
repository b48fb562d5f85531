/*
 * Checks the typed number before registering. The number is parsed for the chosen extension, then
 * checkPhoneInUse picks the path. InvalidPhoneResult goes straight to validateAndSubmit, and
 * PhoneErrorResult shows its message. ValidPhoneResult keeps the input in the pending fields and
 * opens the number-exists screen, where clickedOnOk or clickedOnMenu continue.
 */
package registration

import app.account.login.InvalidPhoneResult
import app.account.login.PhoneErrorResult
import app.account.login.ValidPhoneResult
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import k9.b_2
import logging.LoggerHolder
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.R

suspend fun RegistrationViewModel.verifyPhoneNumber(
    phoneNumberSubmit: String,
    consentToMarketing: Boolean
) {
    // If parsing fails, the failure is reported, logged and shown, and nothing is checked or sent.
    val phoneNumber = try {
        phoneNumberParser.o(phoneNumber.value, phoneExtension.value?.shortName)
    } catch (e: b_2) {
        crashReporter.logHandledException(e)
        LoggerHolder.warn("Entered phone number: ${phoneNumber.value} isn't a valid phone number")
        showErrorDialog(AppResource(R.string.error_enter_valid_phone_number))
        return
    }
    loadingIndicator.setLoading(true)
    // The parser's result goes to the check as it is, not as the "+"-prefixed string that
    // validateAndSubmit builds.
    val registerFormResponse = emailValidator.checkPhoneInUse(phoneNumber)
    loadingIndicator.setLoading(false)
    // A PhoneErrorResult without a message shows showErrorDialog's default no-connection text.
    when (registerFormResponse) {
        InvalidPhoneResult -> validateAndSubmit(phoneNumberSubmit, consentToMarketing)
        is PhoneErrorResult -> showErrorDialog(
            registerFormResponse.message?.let(
                ::PlainResource
            )
        )

        is ValidPhoneResult -> {
            // Remember the input so the registration can continue after the user decides
            pendingPhoneNumber = phoneNumberSubmit
            pendingConsent = consentToMarketing
            // clickedOnMenu reads this to open the magic link for the existing account.
            pendingAccount = registerFormResponse
            navigator.navigate(
                ShowMessageEvent(
                    ActionShowPhoneNumberExist(
                        registerFormResponse.phoneNumber,
                        registerFormResponse.maskedEmail,
                        registerFormResponse.tokenizedEmail
                    )
                )
            )
        }
    }
}
