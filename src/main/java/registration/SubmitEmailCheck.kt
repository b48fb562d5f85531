/*
 * Resumes a registration held back because the number is already in use. The phoneNumberSubmit
 * value and consent kept by verifyPhoneNumber go to validateAndSubmit. If either was never kept,
 * an error dialog is shown instead.
 */
package registration

import kotlinx.coroutines.CoroutineScope
import logging.LoggerHolder
import kotlin.coroutines.Continuation

suspend fun RegistrationViewModel.submitEmailCheck(
    phoneNumber: String?,
    consentToMarketing: Boolean?
) {
    // Both start null and are set only by verifyPhoneNumber, for a number in use.
    if (phoneNumber != null && consentToMarketing != null) this.validateAndSubmit(
        phoneNumber,
        consentToMarketing
    ) else {
        this.showErrorDialog()
        LoggerHolder.error("Submit phone number on phoneNumber or consentToMarketing is null")
    }
}

/** The submit of a number the customer keeps although it is in use, as a coroutine body. */
class SubmitEmailCheck(
    private val phoneNumber: String?,
    private val consentToMarketing: Boolean?,
    private val viewModel: RegistrationViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to submitEmailCheck with the values captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitEmailCheck(phoneNumber, consentToMarketing)
}
