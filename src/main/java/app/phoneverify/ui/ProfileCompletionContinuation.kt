/*
 * Refreshes the user, showing the loading indicator during the fetch, and then either signals the
 * SMS input or starts a code request.
 */
package app.phoneverify.ui

import androidx.lifecycle.viewModelScope
import app.observer.ActionWrapper
import kotlinx.coroutines.launch
import account.ConsentSet

suspend fun ProfileCompletionContinuation(
  viewModel: PhoneVerifyViewModel,
  isLoading: Boolean,
  stepLoading: Boolean,
  showMessage: Boolean
) {
  viewModel.loadingIndicator.setLoading(true)
  val loadUser = viewModel.resourceProvider.fetchUser(true)
  viewModel.loadingIndicator.setLoading(false)

  val profileStatus = loadUser?.getProfileStatus()
  // A null user gives a null status, so it never counts as complete. A complete profile with
  // isLoading false stops here and shows the SMS input unless showMessage is set. Otherwise
  // stepLoading launches a request without the success message, and with neither flag set nothing
  // happens.
  if (profileStatus == ConsentSet.COMPLETE_PROFILE && !isLoading) {
    if (!showMessage) {
      viewModel.showSmsInput.value = ActionWrapper(Unit)
    }
    return
  }

  if (stepLoading) {
    viewModel.viewModelScope.launch { RequestCodeContinuation(viewModel, false) }
    return
  }
}
