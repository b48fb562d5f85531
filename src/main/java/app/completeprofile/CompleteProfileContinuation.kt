/*
 * Turns the profile step held in the view model's registrationStep into the matching view model
 * calls. A null step throws UnsupportedOperationException before any branch runs.
 */
package app.completeprofile

import app.consent.ConsentFieldType
import app.observer.ActionWrapper
import completeprofile.PhoneViewModel

class CompleteProfileContinuation(private val viewModel: PhoneViewModel) {

    suspend operator fun invoke() =
        when (viewModel.registrationStep.value
            ?: throw UnsupportedOperationException("Type can not be null")) {
            ConsentFieldType.NAME -> viewModel.saveProfile()
            ConsentFieldType.PHONE -> viewModel.sendVerificationCode()
            // Both steps are needed here, so saveProfile runs first and sendVerificationCode runs
            // after it.
            ConsentFieldType.NAME_AND_PHONE -> {
                viewModel.saveProfile()
                viewModel.sendVerificationCode()
            }
            // A step that needs no completing is reported to the crash reporter instead of thrown,
            // and a fresh nameEvent is still emitted.
            ConsentFieldType.NONE -> {
                viewModel.getCrashReporter().report(
                    IllegalStateException(
                        "Trying to complete profile " +
                            "that doesn't need completing, aborting..."
                    )
                )
                viewModel.nameEvent.value = ActionWrapper(Unit)
            }
        }
}
