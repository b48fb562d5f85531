/*
 * Drives EmailViewModel under Robolectric with its network services replaced by
 * java.lang.reflect.Proxy stubs, whose answers the test switches through two fields. viewModel
 * wires the real repository, interactor and navigator around those stubs, along with a no-op
 * tracker and an in-memory registration form. The tests then run the main looper until posted work
 * finishes and read the latest event from the navigator or the model's live data. One test checks
 * where requestPassword leads for a known and an unknown address; the other checks how a Facebook
 * login's success, a server refusal and an SDK error end.
 */
package account.email

import android.os.Looper
import androidx.datastore.core.DataStore
import app.account.login.EmailChecker
import app.account.login.LoginInteractor
import app.analytics.ScreenEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.crash.CrashReporter
import app.messaging.TaggedHolder
import app.observer.ActionWrapper
import app.progress.LoadingState
import app.user.repository.UserRepository
import auth.email.AccountApi
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.api.CheckEmailResponse
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.LoginResponse
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.google.android.gms.internal.measurement.B_2
import handlers.CheckedChangeHandler
import host.ViewModelHost
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import login.LoginFlow
import navigation.Navigator
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.features.account.AccountApiService
import nl.brasario.auctionplatform.features.login.presentation.MessageEvent
import nl.brasario.auctionplatform.features.login.presentation.SocialEvent
import nl.brasario.auctionplatform.features.login.presentation.SocialProvider
import nl.brasario.auctionplatform.features.registration.model.RegistrationForm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registration2.RegistrationStateHolder
import user.data.LocalDataSource
import user.data.UserServiceWrapper
import validation.EdgeValue
import java.util.Date

/** The login screen: the address leads on to the password or the registration; a Facebook login signs in or tells why not. */
@RunWith(RobolectricTestRunner::class)
class EmailViewModelTest {
    private val navigator = Navigator()
    /**
     * The account stub reads this on every call, so changing it between calls changes the answer
     * the next check gets.
     */
    private var emailInUse = true
    /**
     * When true, every user-service call throws ApiError, so the Facebook sign-in fails on the
     * server side.
     */
    private var facebookRefused = false

    private fun viewModel(): EmailViewModel {
        // Every AccountApiService method, whatever its name or arguments, answers the same
        // check-email response carrying emailInUse.
        val accounts = Proxy.newProxyInstance(AccountApiService::class.java.classLoader, arrayOf(AccountApiService::class.java)) { _, _, _ ->
            HammerObjectResponse(CheckEmailResponse(emailInUse))
        } as AccountApiService
        val session = CustomerSessionResponse("c1", "g1", "Ann", "Smit", "ann@example.org", "ACTIVE", "+31612345678")
        val users = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, _ ->
            if (facebookRefused) throw app.network.ApiError("refused")
            // Only loginWithFacebook gets a login response with the session above; any other
            // method answers null.
            if (method.name == "loginWithFacebook") HammerObjectResponse(LoginResponse("s1", session, LoginFlow.LOGIN)) else null
        } as UserApiService
        val repository = UserRepository(UserServiceWrapper(users), LocalDataSource(RuntimeEnvironment.getApplication()))
        val tracker = object : Tracker {
            override fun getVendorName() = "test"
            override fun initialize() {}
            override fun release() {}
            override fun setGlobalData(map: Map<String, Any>) {}
            override fun setSessionData(map: Map<String, Any>) {}
            override fun trackEvent(trackingEvent: TrackingEvent) {}
            override fun trackScreen(trackingEvent: ScreenEvent) {}
        }
        // An in-memory DataStore whose data already holds a form with the address the tests expect
        // to see passed on; updateData returns the transformed form without writing it back, so
        // data stays as first set.
        val form = object : DataStore<RegistrationForm> {
            override val data = MutableStateFlow(RegistrationForm(email = "ann@example.org"))
            override suspend fun updateData(transform: suspend (t: RegistrationForm) -> RegistrationForm) = transform(data.value)
        }
        // The apply block observes emailLiveData forever, which keeps it active without a
        // lifecycle owner.
        return EmailViewModel(
            EdgeValue(), EmailChecker(AccountApi(accounts), B_2(), CrashReporter()), LoadingState(), ViewModelHost("", ""), navigator,
            CheckedChangeHandler(TaggedHolder(0, RegistrationStateHolder(G1.H_2(form)))),
            LoginInteractor(repository, B_2(), tracker, CrashReporter()), tracker,
        ).apply { emailLiveData.observeForever {} }
    }

    /**
     * The navigator's latest event must be an ActionWrapper around a ShowMessageEvent, or the
     * casts fail; the directions inside tell which screen comes next.
     */
    private fun lastDirections() = ((navigator.navigationEvents.value as ActionWrapper<*>).content as ShowMessageEvent).directions

    @Test
    fun aKnownAddressAsksForThePasswordAndANewOneRegisters() {
        val model = viewModel()
        // Runs posted main-looper work so the model's initial state settles before requestPassword
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        model.requestPassword()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ann@example.org", (lastDirections() as EnterPasswordAction).mailAddress)
        // With the stub now reporting the address as unused, the same request leads to
        // registration with the same address.
        emailInUse = false
        model.requestPassword()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ann@example.org", (lastDirections() as RegistrationAction).mailAddress)
    }

    @Test
    fun facebookLoginSignsInOrShowsWhyNot() {
        val model = viewModel()
        // A token that expires at Long.MAX_VALUE milliseconds stays valid throughout the test.
        val token = AccessToken("fb-token", "app", "user", null, null, null, null, Date(Long.MAX_VALUE), null, null)
        model.onFacebookLogin.onSuccess(com.facebook.login.LoginResult(token, null, emptySet(), emptySet()))
        shadowOf(Looper.getMainLooper()).idle()
        // A successful sign-in shows up as a social-navigation event for Facebook with the user
        // logged in.
        val next = (model.navigateToSocial.value as ActionWrapper<*>).content as SocialEvent.Data
        assertEquals(SocialProvider.Facebook to true, next.provider to next.isUserLoggedIn)
        // A refused sign-in and an SDK error both end in a message.
        facebookRefused = true
        // The stub now throws ApiError, so this success from the SDK fails at the server, and the
        // model answers with the technical-error string resource and no text of its own.
        model.onFacebookLogin.onSuccess(com.facebook.login.LoginResult(token, null, emptySet(), emptySet()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MessageEvent.WithoutMessage(nl.brasario.auctionplatform.R.string.error_technical_error), (model.messageEvent.value as ActionWrapper<*>).content)
        // The assertion right after this call, made without running the looper, shows that the
        // SDK's error text is set at once as a generic message.
        model.onFacebookLogin.onError(FacebookException("no network"))
        assertEquals(MessageEvent.Generic("no network"), (model.messageEvent.value as ActionWrapper<*>).content)
    }
}
