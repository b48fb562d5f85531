package account.email

import app.account.login.LoginResult
import app.account.login.SocialProvider
import app.account.login.VoidResult
import analytics.events.ErrorEvent
import app.observer.ActionWrapper

private suspend fun EmailViewModel.login(provider: SocialProvider, email: String?) {
    loadingIndicator.setLoading(true)
    val result = emailRepository.signIn(provider, email.orEmpty())
    loadingIndicator.setLoading(false)
    // A LoginResult is tracked as a form error; a null message is sent on as an empty string.
    when (result) {
        is LoginResult -> {
            analytics.trackEvent(ErrorEvent("Form_Login", result.message))
            submitEvent.value = ActionWrapper(result.message ?: "")
        }
        // On success the dialog is dismissed and the entered email cleared.
        VoidResult -> {
            dismissEvent.value = ActionWrapper(Unit)
            emailLiveData.value = null
        }
    }
}
