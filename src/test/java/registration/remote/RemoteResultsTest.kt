/*
 * Checks how three remotes turn API outcomes into result values: BrareLinRemote for magic links,
 * AccountVerifier for login and RegistrationRemote for sign-up. Each remote gets a repository
 * whose proxied UserApiService answers every call with one fixed value, or throws it. A Retrofit
 * HttpException with a 400 JSON error body plays the server's refusal. The tests check that a
 * refusal's description reaches the failure result, and that TooManyAttempts comes only for its
 * own error code.
 */
package registration.remote

import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.crash.CrashReporter
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.api.HammerResponseJsonAdapter
import com.google.android.gms.internal.measurement.B_2
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** Login, registration and magic-link requests: a server refusal becomes the remote's result. */
@RunWith(RobolectricTestRunner::class)
class RemoteResultsTest {
    /**
     * Built as the view-model tests build theirs and shared by every remote here.
     */
    private val parser = B_2(HammerResponseJsonAdapter(Moshi.Builder().build()), null)

    /**
     * A 400 HttpException whose body lists one error with this code and description; LoginFailure
     * and RegistrationFailure are expected to carry the description.
     */
    private fun refusal(code: String, description: String) = HttpException(
        Response.error<Any>(400, """{"errors":[{"code":"$code","description":"$description"}]}""".toResponseBody("application/json".toMediaType()))
    )

    /** A repository whose API answers every call with answer, or throws it when it is an exception. */
    private fun repository(answer: Any?): UserRepository {
        // The handler ignores which method was called. HttpException is a RuntimeException, so a
        // refusal is thrown, while any other answer, Unit or null included, is returned as the
        // result.
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, _, _ ->
            if (answer is RuntimeException) throw answer
            answer
        } as UserApiService
        return UserRepository(UserServiceWrapper(api), LocalDataSource(ApplicationProvider.getApplicationContext()))
    }

    /**
     * Records every event and screen in order, so a test can count what a remote reported.
     */
    private class Events : Tracker {
        val events = mutableListOf<Any>()
        override fun getVendorName() = "test"
        override fun initialize() {}
        override fun release() {}
        override fun setGlobalData(map: MutableMap<String, Any>?) {}
        override fun setSessionData(map: MutableMap<String, Any>?) {}
        override fun trackEvent(trackingEvent: TrackingEvent) { events += trackingEvent }
        override fun trackScreen(trackingEvent: ScreenEvent) { events += trackingEvent }
    }

    @Test
    fun magicLinkRefusalIsTooManyAttemptsOnlyForItsCode() = runBlocking {
        // Each call builds a new remote and repository, so one answer never reaches the next
        // assertion.
        fun remote(answer: Any?) = BrareLinRemote(repository(answer), parser, CrashReporter())
        // Unit as the answer counts as a successful email send.
        assertEquals(BrareLinSuccess, remote(Unit).sendBrareLinByEmail("ann@example.org"))
        assertEquals(TooManyAttempts, remote(refusal("TooManyBrareLinAttempts", "Wait a while")).sendBrareLinBySms("token"))
        // Any other refusal code falls back to GenericError.
        assertEquals(GenericError, remote(refusal("FELOGIN001", "No account")).sendBrareLinByEmail("ann@example.org"))
    }

    @Test
    fun refusedLoginAndRegistrationCarryTheServersMessage() = runBlocking {
        val login = AccountVerifier(repository(refusal("FELOGIN004", "Wrong password")), parser, CrashReporter())
        assertEquals(LoginFailure("Wrong password"), login.verifyAccount("ann@example.org", "secret", "captcha"))

        val events = Events()
        val registration = RegistrationRemote(repository(refusal("REG002", "E-mail address in use")), parser, events, CrashReporter())
        assertEquals(
            RegistrationFailure("E-mail address in use"),
            registration.register("Ann", "Smit", "ann@example.org", "secret", "+31612345678", true, "captcha")
        )
        // The refused registration reports exactly one tracking event.
        assertEquals(1, events.events.size)
    }
}
