package app.registration.magiclink

import app.ui.resource.AppResource
import registration.remote.GenericError as BrareLinFailure
import registration.remote.TooManyAttempts as BrareLinRejected
import registration.remote.BrareLinSuccess

class ShowStatusMessage(
    private val viewModel: RegistrationMagicLinkViewModel,
    private val email: String,
    private val mobilePhone: String
) {
    suspend operator fun invoke() {
        // Posted before the request, so the user sees progress while the SMS call suspends.
        viewModel.events.post(
            AppResource(
                stringResourceId = R.string.magiclink_sendSmsInProgress,
                email
            )
        )

        when (viewModel.registrationRepository.sendBrareLinBySms(mobilePhone)) {
            BrareLinSuccess -> viewModel.events.post(
                AppResource(
                    stringResourceId = R.string.magiclink_sendSmsSuccess,
                    email
                )
            )

            // Failure and rejection show the same message, formatted with the email.
            BrareLinFailure, BrareLinRejected -> viewModel.events.post(
                AppResource(
                    stringResourceId = R.string.magiclink_sendSmsFailure,
                    email
                )
            )
        }
    }
}
