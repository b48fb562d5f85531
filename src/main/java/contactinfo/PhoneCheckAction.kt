/*
 * Sends the entered value through phoneRepository.fetchWithErrorMessage and routes the result into
 * the view model, keeping the loading flag raised for the duration of the call.
 */
package contactinfo

import app.gallevik.EmailFailure
import app.gallevik.EmailSuccess
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import nl.brasario.auctionplatform.R

class PhoneCheckAction(
    private val viewModel: RegistrationViewModel,
    private val phoneInput: FormState
) {
    suspend operator fun invoke() {
        viewModel.loadingIndicator.setLoading(true)
        when (val phoneState =
            viewModel.phoneRepository.fetchWithErrorMessage(phoneInput.value)) {
            is EmailSuccess -> {
                // A success hands the returned unverified address, wrapped, to navigateToVerify.
                viewModel.navigateToVerify.value = phoneState.unverifiedEmail.wrap()
            }

            is EmailFailure -> {
                // The server's emailError text is shown as is; when it is null, the generic
                // registration_email_failure string is used instead.
                phoneState.emailError?.let {
                    viewModel.canSubmit.value = PlainResource(it)
                } ?: run {
                    viewModel.canSubmit.value = AppResource(R.string.registration_email_failure)
                }
            }
        }
        viewModel.loadingIndicator.setLoading(false)
    }
}
