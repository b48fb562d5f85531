package resetpassword

import app.user.EmailErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launched password change with the reset token of the link: once the server takes the new password the screen
 * closes; a refusal shows the error message (none is given).
 */
class ChangePasswordJob(
    private val viewModel: ResetPasswordViewModel,
    private val password: String,
    private val resetToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingIndicator.setLoading(true)
        val result = viewModel.useCase.fetchToken(password, resetToken)
        viewModel.loadingIndicator.setLoading(false)
        if (result == EmailErrorResult.SUCCESS) viewModel.navigator.goBack() else viewModel.errorMessage.k(null)
    }
}
