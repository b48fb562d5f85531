/*
 * Asks the dispatcher to send by email, and reports each stage through emailError, which first
 * shows a pending message.
 */
package app.login

import app.ui.resource.AppResource
import nl.brasario.auctionplatform.R
import registration.remote.GenericError as BrareLinNotRegistered
import registration.remote.TooManyAttempts as BrareLinRejected
import registration.remote.BrareLinSuccess as BrareLinSent

internal suspend fun PasswordViewModel.EmailLookupJob(email: String) {
    this.emailError.setValue(AppResource(R.string.pw_email_looking_up, email))
    val brareLinResult = this.dispatcher.sendBrareLinByEmail(email)
    // Results are compared by equality with the imported aliases, and the rejected case shares the
    // not-found message with the not-registered case.
    if (brareLinResult == BrareLinSent) {
        this.emailError.setValue(AppResource(R.string.pw_email_sent, email))
    } else if (brareLinResult == BrareLinNotRegistered || brareLinResult == BrareLinRejected) {
        this.emailError.setValue(AppResource(R.string.pw_email_not_found, email))
    } else {
        // Any other result ends the call with this exception and leaves emailError on the pending
        // message.
        throw NoWhenBranchMatchedException()
    }
}
