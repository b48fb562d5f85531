package registration

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.user.repository.UserRepository
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.forgotpassword.presentation.ForgotPasswordSheet
import nl.brasario.auctionplatform.features.login.password.presentation.PasswordFragment
import nl.brasario.auctionplatform.features.phoneverify.presentation.PhoneVerifyFragment
import nl.brasario.auctionplatform.features.registration.phonenumberexist.PhoneNumberExistDialog
import androidx.databinding.DataBindingUtil
import app.ui.binding.LoginScreenBinding
import nl.brasario.auctionplatform.features.login.presentation.LoginFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.registration.presentation.RegistrationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.await
import testsupport.presetSettings
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView
import testsupport.views
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The login screen: a known address goes on to the password step, which logs the customer in; a guest goes from its
 * register button to the registration form, which makes the account at the server.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreenTest {
    private val server = startServer()

    /**
     * Kept so that stop can put the real console back.
     */
    private val console = System.out
    /**
     * Replaces System.out for the whole test with an autoflushing stream into this buffer, so text
     * printed from any thread can be read at once through printed.toString().
     */
    private val printed = java.io.ByteArrayOutputStream().also { System.setOut(java.io.PrintStream(it, true)) }

    @After
    fun stop() {
        // Restores output before the server stops, so nothing printed afterwards lands in this
        // buffer.
        System.setOut(console)
        server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    /**
     * Looks only among the child fragments of the primary navigation fragment and takes the first
     * of type T, or null while none is there yet.
     */
    private inline fun <reified T : Fragment> current(main: MainActivity): T? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    /**
     * single() makes the lookup fail when no view, or more than one view, carries the text.
     */
    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    private fun editTexts(view: View): List<EditText> = views(view).filterIsInstance<EditText>()

    /** The login screen with the address typed. */
    private fun openLogin(email: String): Pair<MainActivity, View> {
        useWebView()
        presetSettings(component)
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.login_fragment)
        val login = await { current<LoginFragment>(main)?.takeIf { it.isResumed } }!!
        // The login screen is expected to hold exactly one text field, which is for the address.
        editTexts(login.requireView()).single().setText(email)
        return main to login.requireView()
    }

    /** The login screen of a guest: the typed address and the register button open the registration form. */
    private fun openRegistration(email: String): RegistrationFragment {
        val (main, login) = openLogin(email)
        // On the login screen this id is the register button; on the password screen the same id
        // mails a login link.
        assertTrue(login.findViewById<View>(R.id.btn_password_other_method).performClick())
        return await { current<RegistrationFragment>(main)?.takeIf { it.isResumed } }!!
    }

    private fun fill(form: RegistrationFragment, firstName: String, lastName: String, phone: String, password: String) {
        form.binding.emailInput.setText(firstName)
        form.binding.nameInput.setText(lastName)
        form.binding.phoneInput.setText(phone)
        editTexts(form.binding.passwordComponent).single().setText(password)
        // Advances the main looper by 200 ms so that work posted with delays up to then runs
        // before the caller checks the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun post(path: String, body: String): Pair<Int, String> =
        (URL("http://127.0.0.1:${server.restPort()}/$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.write(body.toByteArray())
            responseCode to ((if (responseCode < 400) inputStream else errorStream)?.bufferedReader()?.readText() ?: "")
        }

    /**
     * Asks the server whether the address has an account by looking for the literal true flag in
     * its reply.
     */
    private fun emailInUse(email: String) = post("customer/checkEmail", """{"email":"$email"}""").second.contains("\"isEmailInUse\":true")

    @Test
    fun aKnownAddressGoesOnToThePasswordWhichLogsTheCustomerIn() {
        val users = component.userRepositoryProvider.get() as UserRepository
        // Registers the account at the server directly, so the login screen treats the address as
        // known.
        post("customer/register", """{"email":"ann@example.org","password":"secret-123","firstName":"Ann","lastName":"Smit","phoneNumber":"+31612345678"}""")
        val (main, login) = openLogin("ann@example.org")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(login.findViewById<View>(R.id.btn_continue).performClick())
        val password = await { current<PasswordFragment>(main)?.takeIf { it.isResumed } }!!
        assertEquals("ann@example.org", password.navArgs.mailAddress)
        editTexts(password.requireView()).single().setText("secret-123")
        assertTrue(password.requireView().findViewById<View>(R.id.btn_continue).performClick())
        // A stored session shows that the login went through on the app's side.
        assertTrue(await { runBlocking { users.localDataSource.loadSession() } } != null)
        // Logged in, the login flow closes.
        assertTrue(await { (current<PasswordFragment>(main) == null && current<LoginFragment>(main) == null).takeIf { it } } == true)
    }

    @Test
    fun thePasswordScreenMailsALoginLinkOrAPasswordResetLink() {
        post("customer/register", """{"email":"ann@example.org","password":"secret-123","firstName":"Ann","lastName":"Smit","phoneNumber":"+31612345678"}""")
        val (main, login) = openLogin("ann@example.org")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(login.findViewById<View>(R.id.btn_continue).performClick())
        val password = await { current<PasswordFragment>(main)?.takeIf { it.isResumed } }!!.requireView()

        assertTrue(password.findViewById<View>(R.id.btn_password_other_method).performClick())
        assertTrue(await { printed.toString().contains("[mail to ann@example.org] login token").takeIf { it } } == true)

        assertTrue(password.findViewById<View>(R.id.btn_forgot_password).performClick())
        val sheet = await { current<ForgotPasswordSheet>(main)?.takeIf { it.isResumed } }!!
        // The sheet shows the address; cleared, "Send link" is off until an address is typed.
        val field = editTexts(sheet.requireView()).single()
        val send = sheet.requireView().findViewWithText(app.getString(R.string.forgot_password_send))
        assertEquals("ann@example.org", await { field.text.toString().ifEmpty { null } })
        field.setText("")
        // takeIf gives null until the enabled flag is false. Should await give back null, the
        // elvis yields true and the assertion fails.
        assertFalse(await { send.isEnabled.takeIf { !it } } ?: true)
        field.setText("ann@example.org")
        assertTrue(await { send.isEnabled.takeIf { it } } == true)
        assertTrue(send.performClick())
        assertTrue(await { printed.toString().contains("[mail to ann@example.org] password reset token").takeIf { it } } == true)
    }

    @Test
    fun withoutAMailAppTheForgotPasswordSheetsMailButtonClosesTheSheet() {
        post("customer/register", """{"email":"ann@example.org","password":"secret-123","firstName":"Ann","lastName":"Smit","phoneNumber":"+31612345678"}""")
        val (main, login) = openLogin("ann@example.org")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(login.findViewById<View>(R.id.btn_continue).performClick())
        val password = await { current<PasswordFragment>(main)?.takeIf { it.isResumed } }!!.requireView()
        assertTrue(password.findViewById<View>(R.id.btn_forgot_password).performClick())
        val sheet = await { current<ForgotPasswordSheet>(main)?.takeIf { it.isResumed } }!!.requireView()
        val send = sheet.findViewWithText(app.getString(R.string.forgot_password_send))
        assertTrue(await { send.isEnabled.takeIf { it } } == true)
        assertTrue(send.performClick())
        val mail = sheet.findViewById<View>(R.id.forgot_password_open_mail)
        assertTrue(await { mail.isShown.takeIf { it } } == true)
        // No installed app handles the e-mail category.
        shadowOf(app).checkActivities(true)
        // With activity checks on, Robolectric throws when no activity resolves an intent, so the
        // sheet closing shows the mail button handles that case.
        assertTrue(mail.performClick())
        assertTrue(await { (current<ForgotPasswordSheet>(main) == null).takeIf { it } } == true)
    }

    @Test
    fun aGuestRegistersFromTheLoginScreenAndCanLogInWithTheNewAccount() {
        val form = openRegistration("new@example.org")
        // The address typed on the login screen is carried into the registration view model.
        assertEquals("new@example.org", form.viewModel.mailAddress)
        fill(form, "Anna", "Jansen", "0470123456", "Secret123")
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()

        // The account exists at the server once the server reports the address as in use.
        assertTrue(await { emailInUse("new@example.org").takeIf { it } } == true)
        // Logging in through the API with the chosen password returns the session, whose names
        // must match the ones fill typed.
        val (status, session) = post("customer/login", """{"login":"new@example.org","password":"Secret123"}""")
        assertEquals(200, status)
        assertTrue(session, session.contains("\"firstName\":\"Anna\"") && session.contains("\"lastName\":\"Jansen\""))
    }

    @Test
    fun aTooShortFirstNameIsShownAndNothingIsRegistered() {
        val form = openRegistration("short@example.org")
        fill(form, "Jo", "Jansen", "0470123456", "Secret123")

        // Jo has two characters, one short of the three the name validator asks for. The error
        // appears on emailLayout, the layout of the field that fill puts the first name in.
        assertEquals(app.getString(R.string.error_field_too_short), form.binding.emailLayout.error?.toString())
        form.binding.submitButton.performClick()
        // A full second of looper time gives any submission the chance to reach the server before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(emailInUse("short@example.org"))
    }

    @Test
    fun afterRegisteringTheNumberIsVerifiedWithTheCodeTextedToIt() {
        val form = openRegistration("new@example.org")
        fill(form, "Anna", "Jansen", "0470123456", "Secret123")
        form.binding.submitButton.performClick()
        // A complete registration form goes straight on to verifying the number.
        val screen = await { current<PhoneVerifyFragment>(form.requireActivity() as MainActivity)?.takeIf { it.isResumed } }!!
        val binding = DataBindingUtil.getBinding<LoginScreenBinding>(screen.requireView())!!
        // The number that the code went to stands in the form; "send the code again" sends a new one to it.
        assertEquals("+32470123456", await { binding.input.text?.toString()?.ifEmpty { null } })
        val codes = { Regex("""\[sms to \+32470123456] verification code: (\d{4})""").findAll(printed.toString()).map { it.groupValues[1] }.toList() }
        // One code is sent when registration reaches this screen; the resend button must add a
        // second, and the latest one is the code used.
        await { codes().takeIf { it.size == 1 } }!!
        assertTrue(binding.secondButton.performClick())
        val code = await { codes().takeIf { it.size == 2 }?.last() }!!

        // Picks a wrong code that can never equal the real one: 1000, or 1001 when the real code
        // is 1000.
        binding.input.setText(if (code == "1000") "1001" else "1000")
        val invalid = app.getString(R.string.errors_sms_invalid)
        assertEquals(invalid, await { binding.titleView.text?.toString()?.takeIf { it == invalid } })
        binding.input.setText(code)
        assertTrue(binding.thirdButton.performClick())
        // The test ends once the view model holds a message after the right code and the third
        // button.
        assertTrue(await { screen.viewModel.message.value } != null)
    }

    @Test
    fun aNumberInUseOffersALoginLinkToItsAccount() {
        // Bob already holds +32470123456, which is what the 0470123456 typed by fill becomes, as
        // the verification test shows.
        post("customer/register", """{"email":"bob@example.org","password":"secret-123","firstName":"Bob","lastName":"Smit","phoneNumber":"+32470123456"}""")
        val form = openRegistration("new@example.org")
        fill(form, "Anna", "Jansen", "0470123456", "Secret123")
        form.binding.submitButton.performClick()
        val main = form.requireActivity() as MainActivity
        val sheet = await { current<PhoneNumberExistDialog>(main)?.takeIf { it.isResumed } }!!
        // This button is the one that sends Bob a login link by mail, as the printed output
        // checked below shows.
        assertTrue(sheet.requireView().findViewById<View>(R.id.progress_impl_close_button).performClick())
        assertTrue(await { printed.toString().contains("[mail to bob@example.org] login token").takeIf { it } } == true)
    }
}
