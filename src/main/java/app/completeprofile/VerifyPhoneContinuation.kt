/*
 * Requests a new verification code for the phone number in the view model and sends the result
 * back to it. An error sets phoneError, and success fires phoneCheckEvent with the number.
 */
package app.completeprofile

import app.observer.ActionWrapper
import completeprofile.PhoneViewModel
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import nl.brasario.auctionplatform.R
import registration.remote.PhoneResultError
import registration.remote.PhoneResultOk

class VerifyPhoneContinuation(private val viewModel: PhoneViewModel) {

    suspend operator fun invoke() {
        viewModel.loadingIndicator.setLoading(true)
        val repository = viewModel.phoneRepository
        val phone = viewModel.phoneNumber.value
        val result = repository.requestNewCode(phone)
        // Loading is cleared before the result is examined, so it is cleared for both outcomes.
        viewModel.loadingIndicator.setLoading(false)
        when (result) {
            is PhoneResultError -> {
                val message = result.message
                // An error message from the result is shown word for word. Without one, the
                // generic invalid-number string is used.
                viewModel.phoneError.value = if (message != null) {
                    PlainResource(message)
                } else {
                    AppResource(R.string.invalid_phone_number)
                }
            }

            // A null phone number is sent as an empty string.
            PhoneResultOk -> viewModel.phoneCheckEvent.value = ActionWrapper(phone.orEmpty())
        }
    }
}
