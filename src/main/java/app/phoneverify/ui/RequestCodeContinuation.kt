/*
 * Requests a new verification code for the view model's phone number, loading that number from the
 * user first if none is set, and reports the outcome on the view model's state.
 */
package app.phoneverify.ui

import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import nl.brasario.auctionplatform.R
import registration.remote.PhoneResultError
import registration.remote.PhoneResultOk

suspend fun RequestCodeContinuation(viewModel: PhoneVerifyViewModel, showErrors: Boolean) {
  viewModel.loadingIndicator.setLoading(true)
  // The code goes to the account's number until another is given.
  if (viewModel.phoneNumber == null) LoadUserPhoneContinuation(viewModel)
  val result = viewModel.userRepository.requestNewCode(viewModel.phoneNumber)
  viewModel.loadingIndicator.setLoading(false)

  when (result) {
    PhoneResultOk -> {
      // With showErrors true, a successful request clears the icon, sets resendEnabled and puts
      // the sent-code text into codeError; with false, no field changes.
      if (showErrors) {
        val value = AppResource(R.string.register_profile_sms_message)
        viewModel.iconRes.value = null
        viewModel.resendEnabled.value = 2131100623
        viewModel.codeError.value = value
      }
    }
    is PhoneResultError -> {
      // Shows the server's message when there is one, otherwise the default error text.
      viewModel.applyState(result.message?.let { PlainResource(it) } ?: AppResource(R.string.errors_default))
    }
  }
}
