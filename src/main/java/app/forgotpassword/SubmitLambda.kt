package app.forgotpassword

import api.ApiError
import app.user.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import java.io.IOException

/**
 * The forgot-password form's submit: asks the server to mail a password-reset link to the entered
 * address (through the user repository the view model's holder keeps in `b`); once sent, the form
 * gives way to its "check your mail" footer (submitEnabled). A failed request leaves the form.
 */
class SubmitLambda(private val viewModel: ForgotPasswordViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val email = viewModel.emailInput.value as String? ?: return
        viewModel.loadingState.value = true
        try {
            (viewModel.repository.b as UserRepository).sendResetPassword(email.trim())
            viewModel.submitEnabled.value = true
        } catch (exception: IOException) {
        } catch (exception: HttpException) {
            viewModel.getCrashReporter().report(exception)
        } catch (exception: ApiError) {
            viewModel.getCrashReporter().report(exception)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
