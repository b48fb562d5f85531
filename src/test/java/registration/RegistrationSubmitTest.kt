/*
 * Drives RegistrationViewModel's submit, phone check and number-in-use sheet against proxies that
 * record requests rather than reach a network. The UserApiService proxy records each register
 * request and answers every call with one fixed login response. The account API proxy always
 * reports the number as in use, with a masked address and a token. The in-memory DataStore holds
 * the form so a test can see whether submission reset it, and tests read the Navigator's and
 * DialogController's last event by unwrapping its ActionWrapper. JUnit makes a new test instance
 * for each method, so the recorded lists and the form start fresh every test.
 */
package registration

import account.AccountRepository
import androidx.datastore.core.DataStore
import androidx.test.core.app.ApplicationProvider
import app.account.login.PhoneNumberChecker
import app.analytics.ScreenEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.crash.CrashReporter
import app.observer.ActionWrapper
import app.progress.LoadingState
import app.ui.resource.AppResource
import app.user.repository.UserRepository
import auth.email.AccountApi
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponseJsonAdapter
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.LoginResponse
import com.brasario.models.user.api.PhoneNumberInUseResponse
import com.brasario.models.user.api.RegistrationRequest
import com.google.android.gms.internal.measurement.B_2
import com.squareup.moshi.Moshi
import dialogs.DialogController
import dialogs.DialogData
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import login.LoginFlow
import k9.c_2
import navigation.Navigator
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
import nl.brasario.auctionplatform.features.registration.model.RegistrationForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import phonenumberexist.ui.ActionToMagicLink
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.activity.ComponentActivity
import com.brasario.components.ui.passwordinput.PasswordInputComponent
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.remote.RegistrationRemote
import settings.ConsentSource
import store.CheckedChangeHandler
import stream.AuctionStreamSource
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** Submitting the registration form: an unparsable number stops it, an accepted one clears the form and verifies the phone. */
@RunWith(RobolectricTestRunner::class)
class RegistrationSubmitTest {
    /**
     * Every RegistrationRequest passed to register, in call order; tests expect it empty when
     * submission stops, or read its one entry with single().
     */
    private val requests = mutableListOf<RegistrationRequest>()
    /**
     * Each value handed to ConsentSource.setConsent, in call order.
     */
    private val consent = mutableListOf<Boolean>()
    private val dialogs = DialogController()
    private val navigator = Navigator()
    /**
     * data is the state flow itself, and updateData stores the transform's result, so anything the
     * view model writes shows at once in state.value.
     */
    private val form = object : DataStore<RegistrationForm> {
        val state = MutableStateFlow(RegistrationForm(firstName = "Ann", lastName = "Smit", phoneNumber = "0612345678"))
        override val data = state
        override suspend fun updateData(transform: suspend (t: RegistrationForm) -> RegistrationForm) =
            transform(state.value).also { state.value = it }
    }

    private fun viewModel(): RegistrationViewModel {
        // The session in every login response; its phone matches the number the submitting tests
        // expect to go out.
        val session = CustomerSessionResponse("c1", "g1", "Ann", "Smit", "ann@example.org", "ACTIVE", "+31612345678")
        // The handler runs for any UserApiService method but records only register, and it returns
        // the same LOGIN response whichever method was called.
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, args ->
            if (method.name == "register") requests += args[0] as RegistrationRequest
            HammerObjectResponse(LoginResponse("s1", session, LoginFlow.LOGIN))
        } as UserApiService
        val repository = UserRepository(UserServiceWrapper(api), LocalDataSource(ApplicationProvider.getApplicationContext()))
        val parser = B_2(HammerResponseJsonAdapter(Moshi.Builder().build()), null)
        // Drops every call; RemoteResultsTest's Events is the recording version.
        val tracker = object : Tracker {
            override fun getVendorName() = "test"
            override fun initialize() {}
            override fun release() {}
            override fun setGlobalData(map: MutableMap<String, Any>?) {}
            override fun setSessionData(map: MutableMap<String, Any>?) {}
            override fun trackEvent(trackingEvent: TrackingEvent) {}
            override fun trackScreen(trackingEvent: ScreenEvent) {}
        }
        // Arguments are positional; the AccountApiService proxy answers every call with an in-use
        // response whose masked address and token later become the magic link.
        return RegistrationViewModel(
            AccountRepository(), RegistrationRemote(repository, parser, tracker, CrashReporter()), c_2(), LoadingState(),
            dialogs, CheckedChangeHandler(form), PhoneNumberChecker(AccountApi(Proxy.newProxyInstance(
                javaClass.classLoader, arrayOf(nl.brasario.auctionplatform.features.account.AccountApiService::class.java)
            ) { _, _, _ -> HammerObjectResponse(PhoneNumberInUseResponse(true, "a***@example.org", "tok-1")) } as nl.brasario.auctionplatform.features.account.AccountApiService), c_2(), parser, CrashReporter()),
            AuctionStreamSource(null), navigator, object : ConsentSource {
                // Inside the anonymous ConsentSource the bare name consent is the parameter, so
                // the test's list needs the qualified this.
                override suspend fun setConsent(consent: Boolean) { this@RegistrationSubmitTest.consent += consent }
            }, tracker
        ).apply {
            crashReporter = CrashReporter()
            mailAddress = "ann@example.org"
            // observeForever gives these LiveData fields an always-active observer without a
            // lifecycle owner; the observers are never removed.
            firstName.observeForever {}
            lastName.observeForever {}
            phoneNumber.observeForever {}
        }
    }

    @Test
    fun unparsableNumberShowsTheErrorAndRegistersNothing() = runBlocking {
        // The form and the argument both hold the unparsable text, so the check fails whichever of
        // the two validateAndSubmit reads.
        form.state.value = form.state.value.copy(phoneNumber = "no number")
        val model = viewModel()
        model.validateAndSubmit("no number", true)
        // The error reaches the dialog controller wrapped in an ActionWrapper, and its message is
        // a string resource compared by id.
        val dialog = (dialogs.dialogEvents.value as ActionWrapper<*>).content as DialogData
        assertEquals(R.string.error_enter_valid_phone_number, (dialog.message as AppResource).resId)
        assertTrue(requests.isEmpty())
    }

    @Test
    fun acceptedRegistrationClearsTheFormAndVerifiesThePhone() = runBlocking {
        val model = viewModel()
        // The extension picks the country the entered number is parsed for.
        model.phoneExtension.value = PhoneExtension.NL
        model.validateAndSubmit("0612345678", true)
        // The parsed number goes out with a "+" and its country code.
        assertEquals("+31612345678", requests.single().phoneNumber)
        // Although true goes into validateAndSubmit, the only consent recorded is false.
        assertEquals(listOf(false), consent)
        // After a successful submit the stored form equals a default RegistrationForm.
        assertEquals(RegistrationForm(), form.state.value)
        val event = (navigator.navigationEvents.value as ActionWrapper<*>).content as ShowMessageEvent
        // Verification is reached without first running the profile-completed check.
        assertFalse((event.directions as ActionRegistrationToPhoneVerification).performProfileCompletedCheckBeforeVerification)
    }

    @Test
    fun numberInUseOffersThatAccountsMagicLinkOrRegistersAnyway() = runBlocking {
        val model = viewModel()
        model.phoneExtension.value = PhoneExtension.NL
        // The account check reports the number in use, so the model navigates to the number-exists
        // sheet and registers nothing.
        model.verifyPhoneNumber("0612345678", true)
        assertTrue(((navigator.navigationEvents.value as ActionWrapper<*>).content as ShowMessageEvent).directions is ActionShowPhoneNumberExist)
        assertTrue(requests.isEmpty())
        // The sheet's menu leads to a magic link for the account that holds the number.
        model.clickedOnMenu()
        val link = ((navigator.navigationEvents.value as ActionWrapper<*>).content as ShowMessageEvent).directions as ActionToMagicLink
        assertEquals(listOf("a***@example.org", "tok-1", true), listOf(link.mailAddress, link.tokenizedEmail, link.showLoginButton))
        // Its OK button registers with the number that was entered.
        model.clickedOnOk()
        // Idling the main looper lets the registration started by clickedOnOk run before the
        // request list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+31612345678", requests.single().phoneNumber)
    }

    @Test
    fun theFormIsCompleteOnlyOnceThePasswordComponentFindsThePasswordValid() {
        val model = viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        // The component is a view, so it needs a real activity's context and a place in a layout.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val password = PasswordInputComponent(activity, null)
        activity.setContentView(password)
        // As the registration screen joins them.
        password.setValidationListener { valid, _ -> model.updateValidation(valid) }

        // Eight lowercase letters fail the component's check; "Abcdefg1", with a capital and a
        // digit, passes, and only then is the form complete.
        password.setPassword("abcdefgh")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(model.isFormComplete())
        password.setPassword("Abcdefg1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.isFormComplete())
    }
}
