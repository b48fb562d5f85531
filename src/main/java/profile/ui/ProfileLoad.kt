package profile.ui

import androidx.lifecycle.a0_2
import app.auction.ui.fetchInto
import app.observer.ActionWrapper
import kotlinx.coroutines.CoroutineScope
import navigation.NavigateBack
import kotlin.coroutines.Continuation

/** The profile's load into [ProfileViewModel.profileState]: Loading, then the profile or the failure. */
class InvalidPhoneResult(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.fetchInto(viewModel.profileState as a0_2<Any>, PhoneParseResult(viewModel, null)).invoke(scope)
}

/** Fetches the profile (full, or push settings only) from the server. */
class PhoneParseResult(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.profileRepository.fetchProfile()
}

/** Logs out, then leaves the profile; a failure is shown as a message. */
class ProfileLogout(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.profileRepository.logout()
            viewModel.navigationEvents.k(ActionWrapper(NavigateBack.INSTANCE))
        } catch (e: Exception) {
            viewModel.actions.k(ActionWrapper(e.message.orEmpty()))
        }
    }
}
