package phonechange

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.phoneverify.PhoneExtensionHandler
import app.ui.binding.AbstractTextInputBinding
import app.user.repository.UserRepository
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.phoneverify.changephonenumber.ChangePhoneNumberPhoneNumberExistSheet
import nl.brasario.auctionplatform.features.phoneverify.changephonenumber.ChangePhoneNumberSheet
import nl.brasario.auctionplatform.features.phoneverify.presentation.PhoneVerifyFragment
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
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
import java.net.HttpURLConnection
import java.net.URL

/**
 * The phone verification screen and its change-number sheet in the running app, against the server stand-in: after
 * a code attempt the screen's button opens the sheet on the customer's stored number; a new number sent from the
 * sheet becomes the customer's and goes to its verification, and a number that is not one is refused on the form; a
 * number of another account opens the number-exists sheet, whose login goes to that account's magic link.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNumberTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private lateinit var users: UserRepository

    /** Bob and then Ann register (Ann stays logged in); the main screen opens on the verification of Ann's number. */
    private fun openVerification(): MainActivity {
        useWebView()
        val component = app.generatedComponent() as AppComponent
        users = component.userRepositoryProvider.get() as UserRepository
        presetSettings(component)
        runBlocking {
            users.register("bob@example.org", "secret-123", "Bob", "Jansen", "+31687654321", false, "")
            users.register("ann@example.org", "secret-123", "Ann", "Smit", "+31612345678", false, "")
            users.loadUserSession(true)
        }
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.phone_verification_fragment, bundleOf("phoneNumber" to "+31612345678"))
        await { current<PhoneVerifyFragment>(main)?.takeIf { it.isResumed } }!!
        return main
    }

    private inline fun <reified T> current(main: MainActivity): T? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.lastOrNull()

    /** The stand-in's answer to whether [phoneNumber] is on an account. */
    private fun inUse(phoneNumber: String): String =
        (URL("http://127.0.0.1:${server.restPort()}/customer/checkPhoneNumber").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"phoneNumber":"$phoneNumber"}""".toByteArray())
            inputStream.readBytes().decodeToString()
        }

    private fun openSheet(main: MainActivity): ChangePhoneNumberSheet {
        NavigationHost.findNavController(main).navigate(R.id.action_change_phone_number, bundleOf("phoneNumber" to "+31612345678"))
        return await { current<ChangePhoneNumberSheet>(main)?.takeIf { it.isResumed } }!!
    }

    @Test
    fun afterACodeAttemptTheScreenOpensTheSheetOnTheStoredNumber() {
        val main = openVerification()
        val screen = current<PhoneVerifyFragment>(main)!!
        screen.viewModel.submitCode("0000")
        val change = screen.requireView().findViewById<Button>(R.id.phone_verify_resend)
        await { change.takeIf { it.isEnabled && it.text == app.getString(R.string.text_change_phone_number) } }!!
        assertTrue(change.performClick())

        val sheet = await { current<ChangePhoneNumberSheet>(main)?.takeIf { it.isResumed } }!!
        assertEquals("0612345678", await { sheet.binding.inputField.text?.toString()?.ifEmpty { null } })
        assertEquals("NL", sheet.binding.labelView.text.toString())
        assertTrue(sheet.binding.button.isEnabled)
    }

    @Test
    fun aNewNumberIsVerifiedAndANonNumberIsRefused() {
        val main = openVerification()
        val nav = NavigationHost.findNavController(main)
        val sheet = openSheet(main)
        val form: AbstractTextInputBinding = sheet.binding

        // Not a number: the form shows its error and the button stays off.
        form.inputField.setText("12")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.button.isEnabled)
        assertEquals(app.getString(R.string.registration_phone_failure), form.inputLayout.error)

        // A Belgian number, its extension picked from the list the label opens.
        assertTrue(form.labelView.performClick())
        PhoneExtensionHandler(sheet, 2).invoke(PhoneExtension.BE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("BE", form.labelView.text.toString())
        form.inputField.setText("0470123456")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.button.performClick())
        assertEquals(R.id.phone_verification_fragment, await { nav.currentDestination?.id?.takeIf { it == R.id.phone_verification_fragment && current<ChangePhoneNumberSheet>(main) == null } })
        assertEquals("+32470123456", nav.currentBackStackEntry!!.arguments!!.getString("phoneNumber"))
        // The server has the new number on Ann's account.
        assertTrue(inUse("+32470123456").contains("a***@example.org"))
    }

    @Test
    fun aNumberOfAnotherAccountOpensTheExistsSheetWhoseLoginGoesToTheMagicLink() {
        val main = openVerification()
        val nav = NavigationHost.findNavController(main)
        val form = openSheet(main).binding
        form.inputField.setText("0687654321")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.button.performClick())
        // Bob's number: the sheet names his account's masked address.
        val exists = await { current<ChangePhoneNumberPhoneNumberExistSheet>(main)?.takeIf { it.isResumed } }!!
        assertTrue(exists.requireView().findViewById<TextView>(R.id.phone_in_use_message).text.contains("b***@example.org"))
        assertTrue(exists.requireView().findViewById<View>(R.id.phone_in_use_login).performClick())
        assertEquals(R.id.registration_magic_link_login_fragment,
            await { nav.currentDestination?.id?.takeIf { it == R.id.registration_magic_link_login_fragment } })
    }
}
