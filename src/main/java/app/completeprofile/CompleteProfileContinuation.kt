package app.completeprofile

import app.observer.ActionWrapper

class CompleteProfileContinuation(private val viewModel: PhoneViewModel) {

    /**
     * A null step throws. Otherwise only the missing parts run, saving the profile before sending
     * the code when both are needed.
     */
    suspend operator fun invoke() =
        when (viewModel.registrationStep.value
            ?: throw UnsupportedOperationException("Type can not be null")) {
            ConsentFieldType.MISSING_PROFILE -> viewModel.saveProfile()
            ConsentFieldType.MISSING_PHONE -> viewModel.sendVerificationCode()
            ConsentFieldType.MISSING_PROFILE_AND_PHONE -> {
                viewModel.saveProfile()
                viewModel.sendVerificationCode()
            }
            // NONE is reported as an error but still fires nameEvent.
            ConsentFieldType.NONE -> {
                viewModel.crashReporter.report(
                    IllegalStateException(
                        "Trying to complete profile " +
                            "that doesn't need completing, aborting..."
                    )
                )
                viewModel.nameEvent.value = ActionWrapper(Unit)
            }
        }
}
