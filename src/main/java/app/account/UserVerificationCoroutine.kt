/*
 * Handles the profile row: it reads the user from the repository, then navigates through a
 * ShowMessageEvent, either to phone verification for an unverified profile or to a fixed action
 * otherwise.
 */
package app.account

import Zc.u
import account.ConsentSet as ProfileStatus
import androidx.navigation.ActionOnlyNavDirections
import navigation.ShowMessageEvent
import kotlinx.coroutines.CoroutineScope

/** The profile row's job. */
class UserVerificationCoroutine(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.userVerificationCoroutine(scope)
}

suspend fun AccountViewModel.userVerificationCoroutine(coroutineScope: CoroutineScope) {
    val user = u(accountRepository.getUser())
    // A null user, or any status other than UNVERIFIED, takes the else branch.
    when (user?.getProfileStatus()) {
        ProfileStatus.UNVERIFIED -> navigator.navigate(ShowMessageEvent(PhoneVerificationAction(true)))
        else -> navigator.navigate(ShowMessageEvent(ActionOnlyNavDirections(2131361863)))
    }
}
