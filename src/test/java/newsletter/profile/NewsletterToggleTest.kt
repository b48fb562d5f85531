/*
 * Drives one click of the daily newsletter switch through the view model, against a user API proxy
 * that either accepts every call or throws, and checks what the view model then exposes.
 * toggleDaily builds the guard, repository and service wrapper chain around that proxy. It seeds
 * switchList, applies the clicked value and launches the update. It then idles the main looper so
 * the update and its callbacks have finished before the test reads any state.
 */
package newsletter.profile

import android.os.Looper
import app.observer.ActionWrapper
import app.user.RepositoryGuard
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.user.profile.NewsletterSubscriptions
import crash.CrashReporter
import java.lang.reflect.Proxy
import newsletter.NewsletterFrequency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** A toggled mailing, as the switch sends it: a taken change is announced, a refused one puts the switch back. */
@RunWith(RobolectricTestRunner::class)
class NewsletterToggleTest {
    private fun toggleDaily(refuse: Boolean): NewsletterViewModel {
        // The dynamic proxy answers every method of the interface the same way: it returns Unit,
        // or throws ApiError when refuse is set. Whatever call the repository makes is therefore
        // either accepted or refused.
        val service = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, _, _ ->
            if (refuse) throw api.ApiError("refused")
            kotlin.Unit
        } as UserApiService
        val viewModel = NewsletterViewModel(RepositoryGuard(UserRepository(UserServiceWrapper(service),
            LocalDataSource(RuntimeEnvironment.getApplication())), CrashReporter()))
        // This is the starting state, with only overbid and periodic on. Both cases compare
        // against it.
        viewModel.switchList.value = NewsletterSubscriptions(overbid = true, weekly = false, daily = false, survey = false, periodic = true)
        // The daily switch's click: the new value shows at once and is sent.
        val updated = NewsletterSubscriptions.copy(viewModel.subscriptions, false, false, true, false, false, 27)
        viewModel.switchList.value = updated
        viewModel.launchUpdate(NewsletterFrequency.DAILY, updated.daily, NewsletterToggleCallback(viewModel, 0), NewsletterToggleAction(viewModel, false, 0))
        // Idling runs the main looper's queued tasks, so the success or failure path has already
        // run when the view model is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun takenToggleIsAnnouncedAndRefusedOneUndone() {
        val taken = toggleDaily(refuse = false)
        // On success, toggleState carries the full set with daily now true, wrapped in an
        // ActionWrapper.
        assertEquals(NewsletterSubscriptions(true, false, true, false, true), (taken.toggleState.value as ActionWrapper<*>).content)
        assertEquals(true, taken.subscriptions.daily)

        val refused = toggleDaily(refuse = true)
        // On refusal, subscriptions is back to the seeded set with daily false, and messages
        // carries the error message's value.
        assertEquals(NewsletterSubscriptions(true, false, false, false, true), refused.subscriptions)
        assertEquals(2132017251, (refused.messages.value as ActionWrapper<*>).content)
    }
}
