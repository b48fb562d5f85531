package ui.scroll

import kotlinx.coroutines.withContext

/**
 * Runs the fade of [animator] ([FadeStepLambda]) in the
 * [RegistrationEvents] context.
 */
class RunFadeLambda(
    private val animator: Animator,
) : SuspendAction {

    override suspend operator fun invoke() {
        // Suspends until the whole fade ends, then resumes in the caller's context.
        withContext(RegistrationEvents) {
            FadeStepLambda(animator).invoke()
        }
    }
}
