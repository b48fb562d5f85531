package registration

import logging.LoggerHolder

suspend fun RegistrationViewModel.submitEmailCheck(
    phoneNumber: String?,
    consentToMarketing: Boolean?
) {
    // Both values are required; otherwise only an error dialog is shown and nothing is submitted.
    if (phoneNumber != null && consentToMarketing != null) this.validateAndSubmit(
        phoneNumber,
        consentToMarketing
    ) else {
        this.showErrorDialog()
        LoggerHolder.error("Submit phone number on phoneNumber or consentToMarketing is null")
    }
}
