/*
 * Copies the phone number of the first emitted user into the view model, and throws
 * IllegalStateException when there is no user or no number.
 */
package app.phoneverify.ui

import kotlinx.coroutines.flow.first

suspend fun LoadUserPhoneContinuation(viewModel: PhoneVerifyViewModel) {
  val phoneNumber =
      viewModel.sessionManager.repository.getUserFlow().first()?.phoneNumber
  if (phoneNumber != null) {
    viewModel.phoneNumber = phoneNumber
  } else {
    error("User phone number is not found")
  }
}
