package app.account

import Zc.u
import androidx.navigation.ActionOnlyNavDirections
import app.events.ShowMessageEvent
import app.user.ProfileStatus
import kotlinx.coroutines.CoroutineScope

/** The profile row's job. */
class UserVerificationCoroutine(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.userVerificationCoroutine(scope)
}

suspend fun AccountViewModel.userVerificationCoroutine(coroutineScope: CoroutineScope) {
    val user = u(accountRepository.getUser())
    // A null user, or any status other than UNVERIFIED, falls through to the else branch.
    when (user?.getProfileStatus()) {
        ProfileStatus.UNVERIFIED -> navigator.send(ShowMessageEvent(PhoneErrorResult(true)))
        else -> navigator.send(ShowMessageEvent(ActionOnlyNavDirections(2131361863)))
    }
}
