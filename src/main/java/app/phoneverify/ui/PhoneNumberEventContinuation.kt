package app.phoneverify.ui

import navigation.ShowMessageEvent

/**
 * Loads the stored phone number and hands the navigator the change-number sheet for it.
 */
suspend fun PhoneNumberEventContinuation(viewModel: PhoneVerifyViewModel) {
  viewModel.navigator.navigate(ShowMessageEvent(ActionChangePhoneNumber(viewModel.profileRepository.loadPhoneNumber())))
}
