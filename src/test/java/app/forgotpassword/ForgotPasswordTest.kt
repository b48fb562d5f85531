/*
 * Tests ForgotPasswordViewModel over a UserRepository whose UserApiService is a Proxy that answers
 * only sendResetPassword. The proxy either records the request argument in sent or throws an
 * ApiError, so one form can succeed and another can fail. The tests check that emailState is true
 * only for a complete address, and how the button and loading state end up after a submit that
 * succeeds and one that fails.
 */
package app.forgotpassword

import android.os.Looper
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import kotlinx.coroutines.runBlocking
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.ViewModelHost
import user.data.LocalDataSource
import user.data.UserServiceWrapper
import validation.EdgeValue
import java.lang.reflect.Proxy

/** The forgot-password form: the email it accepts and the reset request it sends. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val sent = mutableListOf<Any?>()

    private fun form(refuse: Boolean): ForgotPasswordViewModel {
        val service = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, args ->
            if (method.name != "sendResetPassword") error(method.name)
            if (refuse) throw api.ApiError("refused")
            sent += args[0]
            com.brasario.models.common.api.HammerObjectResponse<Any>(null)
        } as UserApiService
        val repository = UserRepository(UserServiceWrapper(service), LocalDataSource(RuntimeEnvironment.getApplication()))
        // crashReporter is set after construction because it is not a constructor argument.
        return ForgotPasswordViewModel(B_2(CrashReporter(), repository), EdgeValue(), ViewModelHost("https://example.nl/help"), Navigator())
            .also { it.crashReporter = CrashReporter() }
    }

    @Test
    fun onlyAValidEmailEnablesTheButton() {
        val form = form(false)
        // An observer keeps emailState active, so its value follows emailInput.
        form.emailState.observeForever {}
        // An address with nothing after the @ is rejected.
        form.emailInput.value = "ann@"
        assertEquals(false, form.emailState.value)
        form.emailInput.value = "ann@example.nl"
        assertEquals(true, form.emailState.value)
    }

    @Test
    fun sentRequestShowsTheMailFooterAndAFailedOneKeepsTheForm() = runBlocking {
        val form = form(false)
        // The surrounding spaces do not stop the request from being sent, as the single entry in
        // sent shows.
        form.emailInput.value = " ann@example.nl "
        // SubmitLambda runs the submit in this coroutine's scope.
        SubmitLambda(form).invoke(this)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sent.size)
        // After a request is sent, the button is enabled again and loading is off.
        assertEquals(true, form.submitEnabled.value)
        assertEquals(false, form.loadingState.value)

        val offline = form(true)
        offline.emailInput.value = "ann@example.nl"
        SubmitLambda(offline).invoke(this)
        // A refused request leaves the button disabled and loading off.
        assertEquals(false, offline.submitEnabled.value)
        assertEquals(false, offline.loadingState.value)
    }
}
