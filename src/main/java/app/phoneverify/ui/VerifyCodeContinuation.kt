/*
 * Checks the entered SMS code for the pending phone number and maps each verification result onto
 * the view model's state. Network failures and refused codes go through applyState, while an
 * invalid code is shown inline.
 */
package app.phoneverify.ui

import app.observer.ActionWrapper
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import nl.brasario.auctionplatform.R
import request.CodeVerificationResult
import request.Failure
import request.Success

suspend fun VerifyCodeContinuation(viewModel: PhoneVerifyViewModel, codeInput: String) {
  viewModel.loadingIndicator.setLoading(true)

  val verifyResult =
      viewModel.verifyPhoneUseCase.verifyPhone(
          viewModel.pendingPhoneNumber, codeInput.toInt())
  viewModel.loadingIndicator.setLoading(false)
  // codeSent fires and codeValid resets on every outcome, before the result is examined.
  viewModel.codeSent.value = ActionWrapper(Unit)
  viewModel.codeValid.value = false

  when (verifyResult) {
    is Failure -> {
      viewModel.applyState(
          verifyResult.message?.let { PlainResource(it) } ?: AppResource(R.string.errors_default))
    }
    is Success -> {
      val state = verifyResult.result
      when (state) {
        CodeVerificationResult.SUCCESS -> {
          viewModel.message.value = ActionWrapper(Unit)
        }
        CodeVerificationResult.BLOCKED -> {
          viewModel.applyState(AppResource(R.string.auth_error_invalid))
        }
        CodeVerificationResult.SHOW_RESEND_MESSAGE -> {
          viewModel.applyState(AppResource(R.string.registration_phone_number_verification_failed))
        }
        // An invalid code sets the same three fields as a successful resend in
        // RequestCodeContinuation, but with the invalid-SMS text.
        CodeVerificationResult.FAIL -> {
          val value = AppResource(R.string.errors_sms_invalid)
          viewModel.iconRes.value = null
          viewModel.resendEnabled.value = 2131100623
          viewModel.codeError.value = value
        }
      }
    }
  }
}
