package app.phoneverify.ui

import messages.MessageEvent

/**
 * Loads the stored phone number and hands it to the navigator as a MessageEvent.
 */
suspend fun PhoneNumberEventContinuation(viewModel: PhoneVerifyViewModel) {
  viewModel.navigator.navigate(MessageEvent(viewModel.profileRepository.loadPhoneNumber()))
}
