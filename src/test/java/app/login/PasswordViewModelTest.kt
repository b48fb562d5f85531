/*
 * Drives the password screen's view model with a null password, a five-character password and a
 * seven-character password, and checks two things: which string resource it reports as the error,
 * and which tracking events it sends. Each submission builds a fresh view model. Its user API is a
 * proxy that throws ApiError on every call, so a password that passes the local checks ends in a
 * refused login. The main looper is drained before the error is read, so work posted to it has
 * already run.
 */
package app.login

import analytics.events.ErrorEvent
import app.analytics.ScreenEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.crash.CrashReporter
import app.progress.LoadingState
import app.ui.resource.AppResource
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.google.android.gms.internal.measurement.B_2
import email.EmailStore
import navigation.Navigator
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import registration.remote.AccountVerifier
import registration.remote.BrareLinRemote
import settings.ConsentSource
import state.ViewModelHost
import user.data.LocalDataSource
import user.data.UserServiceWrapper
import app.network.ApiError
import java.lang.reflect.Proxy

/** The password screen: what it says about a missing, short or refused password. */
@RunWith(RobolectricTestRunner::class)
class PasswordViewModelTest {
    /**
     * Filled by trackEvent. JUnit 4 makes a new test instance for each method, so each test starts
     * with an empty list.
     */
    private val events = mutableListOf<TrackingEvent>()
    private val tracker = object : Tracker {
        override fun getVendorName() = "test"
        override fun initialize() {}
        override fun release() {}
        override fun setGlobalData(map: Map<String, Any>) {}
        override fun setSessionData(map: Map<String, Any>) {}
        override fun trackEvent(trackingEvent: TrackingEvent) { events += trackingEvent }
        override fun trackScreen(trackingEvent: ScreenEvent) {}
    }

    /**
     * The remote service is a dynamic proxy whose handler throws ApiError for any method, so every
     * server call on the login path fails. The consent source ignores what it is given.
     */
    private fun viewModel(): PasswordViewModel {
        // The server refuses every call with an API error.
        val offline = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, _, _ ->
            throw ApiError("refused")
        } as UserApiService
        val repository = UserRepository(UserServiceWrapper(offline), LocalDataSource(RuntimeEnvironment.getApplication()))
        val consent = object : ConsentSource { override suspend fun setConsent(consent: Boolean) {} }
        return PasswordViewModel(
            AccountVerifier(repository, B_2(), CrashReporter()), BrareLinRemote(repository, B_2(), CrashReporter()),
            LoadingState(), ViewModelHost(null), Navigator(), tracker, EmailStore(), consent,
        )
    }

    /**
     * Initializes with an email, sets the password, calls login, then idles the main looper so
     * posted work finishes before the error is read. Returns the resource id when the error is an
     * AppResource, and null when it is absent or of another type.
     */
    private fun submit(password: String?): Any? {
        val model = viewModel()
        model.initialize("ann@example.nl")
        model.passwordInput.value = password
        model.login()
        shadowOf(Looper.getMainLooper()).idle()
        return (model.errorEvent.value as? AppResource)?.resId
    }

    @Test
    fun missingOrShortPasswordIsNotSent() {
        assertEquals(R.string.pw_error_empty, submit(null))
        assertEquals(R.string.pw_error_too_short, submit("12345"))
        // No event is tracked for either rejected password, which fits neither reaching the
        // server.
        assertEquals(emptyList<TrackingEvent>(), events)
    }

    @Test
    fun refusedLoginShowsTheGenericError() {
        // Seven characters pass the length rule, so the call reaches the throwing service. The
        // screen then shows the generic error and tracks one ErrorEvent for the login password
        // form.
        assertEquals(R.string.pw_generic_error, submit("secret1"))
        assertEquals(listOf(ErrorEvent("Form_LoginPassword", null)), events)
    }
}
