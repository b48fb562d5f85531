/*
 * Covers password reset at two levels. The first test drives ResetPasswordViewModel over a proxied
 * UserApiService that allows only updatePasswordWithToken and records each request; it checks that
 * the password component's validation flag gates the call and that success navigates back. The
 * second runs the whole app against a local AuctionServer from startServer. It registers a user,
 * captures the reset mail printed to standard output to take its token, and opens MainActivity
 * with a reset-password deeplink. It then submits a new password through the screen's binding and
 * logs in with it. The server stops in a finally block, whatever the outcome.
 */
package resetpassword

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.injection.AppComponent
import app.ui.binding.PasswordButtonsBinding
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.resetpassword.presentation.ResetPasswordFragment
import nl.brasario.auctionplatform.routing.ResetPasswordDeeplink
import org.robolectric.Robolectric
import testsupport.await
import testsupport.fragments
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.startServer
import testsupport.useWebView
import androidx.test.core.app.ApplicationProvider
import app.crash.CrashReporter
import app.progress.LoadingState
import app.user.RepositoryGuard
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.LoginResponse
import login.LoginFlow
import com.brasario.models.user.profile.api.UpdatePasswordWithTokenRequest
import java.lang.reflect.Proxy
import navigation.NavigateBack
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.ViewModelHost
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** The reset-password screen: the new password is set with the link's token, and the screen then closes. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @Test
    fun aValidPasswordIsSetWithTheLinksTokenAndTheScreenCloses() {
        val sent = mutableListOf<UpdatePasswordWithTokenRequest>()
        // Any other method fails the test at once, naming the method, so the view model may call
        // nothing else.
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, args ->
            if (method.name != "updatePasswordWithToken") error(method.name)
            sent += args[0] as UpdatePasswordWithTokenRequest
            HammerObjectResponse(LoginResponse("s1", CustomerSessionResponse("c1", "g1", "Ann", "Smit", "ann@example.org", "ACTIVE", "+31612345678"), LoginFlow.LOGIN))
        } as UserApiService
        val navigator = Navigator()
        // The view model reaches the API only through this guard around the repository.
        val guard = RepositoryGuard(UserRepository(UserServiceWrapper(api), LocalDataSource(ApplicationProvider.getApplicationContext())), CrashReporter())
        val model = ResetPasswordViewModel(guard, ViewModelHost(null), navigator, LoadingState())
        // Set directly; the request must carry it unchanged as its second field.
        model.resetToken = "reset-token"
        model.password.value = "Secret-123"

        // The component finds the password invalid: the first button sends nothing.
        model.updateToggleValidation(false)
        model.resetPassword()
        // Idling runs any launched work, so an empty list means nothing was sent, not that the
        // send was still pending.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sent.isEmpty())

        model.updateToggleValidation(true)
        model.resetPassword()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one request, password first and token second.
        assertEquals(listOf(UpdatePasswordWithTokenRequest("Secret-123", "reset-token")), sent)
        assertTrue((navigator.navigationEvents.value as app.observer.ActionWrapper<*>).content is NavigateBack)
    }

    @Test
    fun theLinksScreenSavesTheTypedPasswordWhichThenLogsIn() {
        // startServer points the backend.url and backend.socketUrl properties at the server's free
        // ports.
        val server = startServer()
        try {
            useWebView()
            val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
            val component = app.generatedComponent() as AppComponent
            // Stored settings and a registered, signed-in user must exist before the reset mail is
            // requested.
            presetSettings(component)
            registerAnn(component)
            val users = component.userRepositoryProvider.get() as UserRepository
            // The stand-in prints the mail with the link's token.
            val out = System.out
            val mail = ByteArrayOutputStream().also { System.setOut(PrintStream(it, true)) }
            try { runBlocking { users.sendResetPassword("ann@example.org") } } finally { System.setOut(out) }
            // The token is the run of word characters after "token="; the !! fails the test if no
            // such text was printed.
            val token = Regex("token=(\\w+)").find(mail.toString())!!.groupValues[1]

            // The deeplink carries the token both in its parameter map and as its own argument.
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
                .putExtra("deeplink", ResetPasswordDeeplink(mapOf("token" to token), token))).setup().get()
            // await steps the main looper until the reset fragment has a view, for 15 s at most.
            val screen = await { fragments(main).filterIsInstance<ResetPasswordFragment>().firstOrNull()?.view }!!
            val form = DataBindingUtil.getBinding<PasswordButtonsBinding>(screen)!!
            form.passwordInput.setPassword("NewSecret456")
            form.firstButton.performClick()
            // takeIf yields null until the screen's view is detached, so await keeps polling until
            // the screen has closed.
            assertTrue(await { true.takeIf { screen.parent == null } } == true)
            // Logs in with the new password as the last step.
            runBlocking { users.login("ann@example.org", "NewSecret456", null) }
        } finally {
            server.stop()
        }
    }
}
