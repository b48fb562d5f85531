/*
 * Fetches a verification token, submits the stored email and the password, then reports the
 * outcome through analytics and the view model's observable values. A failed token fetch becomes a
 * LoginFailure with no message, so it takes the same path as a rejected login. Success clears
 * consent and fires showSuccess. Failure publishes a one-shot message and an error resource.
 */
package app.login

import analytics.events.ErrorEvent
import analytics.events.LoginEvent
import analytics.events.LoginType
import app.observer.ActionWrapper
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.login.presentation.MessageEvent
import registration.remote.LoginFailure
import registration.remote.LoginSuccess
import verification.TokenFailure
import verification.TokenSuccess

internal suspend fun PasswordViewModel.LoginSubmitJob(password: String) {
    // A verification token is needed before the credentials are submitted.
    val tokenResult = this.tokenProvider.fetchToken()
    val result =
        if (tokenResult is TokenFailure) {
            LoginFailure(null)
        } else if (tokenResult is TokenSuccess) {
            this.loadingIndicator.setLoading(true)
            // A null email is submitted as an empty string rather than stopping the login.
            val email: String = this.email.orEmpty()
            val loginResult = this.loginUseCase.verifyAccount(email, password, tokenResult.token)
            this.loadingIndicator.setLoading(false)
            loginResult
        } else {
            throw NoWhenBranchMatchedException()
        }
    if (result is LoginSuccess) {
        this.featureSettings.setConsent(false)
    }
    if (result is LoginSuccess) {
        this.analytics.trackEvent(LoginEvent(LoginType.NORMAL))
        this.showSuccess.setValue(ActionWrapper(Unit))
    } else {
        if (result !is LoginFailure) {
            throw NoWhenBranchMatchedException()
        }
        this.analytics.trackEvent(ErrorEvent("Form_LoginPassword", result.message))
        val errorMessage: String? = result.message
        // A failure with a message becomes a Generic event. Without one, pw_generic_error is used;
        // for example, the LoginFailure(null) from a token failure shows that string.
        this.messageEvent.setValue(ActionWrapper(errorMessage?.let(MessageEvent::Generic) ?: MessageEvent.WithoutMessage(R.string.pw_generic_error)))
        // errorEvent makes the same choice as messageEvent, so both observers get matching text.
        this.errorEvent.setValue(
            if (errorMessage != null) {
                PlainResource(errorMessage)
            } else {
                AppResource(R.string.pw_generic_error)
            }
        )
    }
}
