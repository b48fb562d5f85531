package app.profile.personalinfo

import app.observer.ActionWrapper
import app.ui.resource.AppResource
import app.user.repository.UserRepository
import com.brasario.models.user.profile.personalinfo.PersonalInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.R

/**
 * The personal info screen's save: the names, gender and birth date go to the server; once saved they are the
 * form's new initial values and [PersonalInfoViewModel.profileSaved] tells the screen to load the profile again.
 * A refusal is the view model's update error.
 */
class PersonalInfoSaveJob(
    private val viewModel: PersonalInfoViewModel,
    private val personalInfo: PersonalInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingIndicator.setLoading(true)
        try {
            (viewModel.repository as UserRepository).updatePersonalInfo(personalInfo)
            viewModel.initialValues = personalInfo
            viewModel.profileSaved.value = ActionWrapper(Unit)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            viewModel.updateProfileError.value = AppResource(R.string.error_somethingwentwrong)
        } finally {
            viewModel.loadingIndicator.setLoading(false)
        }
    }
}
