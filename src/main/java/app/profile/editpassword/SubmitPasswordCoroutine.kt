package app.profile.editpassword

import app.account2.PasswordFailure
import app.observer.ActionWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The password change that the edit-password form sends: the loading flag while the server is
 * asked, a refused current password as that field's error (the server's text), and the outcome as
 * a submitResult event; a change that went through empties the form.
 */
internal class SubmitPasswordCoroutine(
    private val viewModel: EditPasswordViewModel,
    private val oldPassword: String,
    private val newPassword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingIndicator.setLoading(true)
        val result = try {
            viewModel.repository.changePassword(oldPassword, newPassword)
        } finally {
            viewModel.loadingIndicator.setLoading(false)
        }
        if (result is PasswordFailure) {
            result.currentPasswordError?.let { viewModel.oldPasswordError.value = app.ui.resource.PlainResource(it) }
            if (result.newPasswordError != null) viewModel.newPasswordError.value = ActionWrapper(true)
        } else {
            viewModel.reset()
        }
        viewModel.submitResult.value = ActionWrapper(result)
    }
}
