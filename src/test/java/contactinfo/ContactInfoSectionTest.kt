package contactinfo

import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.LoginScreenBinding
import com.google.android.material.textfield.TextInputLayout
import app.injection.AppComponent
import app.user.repository.UserRepository
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.phoneverify.presentation.PhoneVerifyFragment
import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment
import nl.brasario.auctionplatform.features.profile.sections.contactinfo.presentation.ContactInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.registerAnn
import testsupport.saveAddress
import testsupport.shown
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView

/**
 * The profile's contact-info section in the running app: it shows the customer's number from the server stand-in; a
 * refused e-mail address shows the refusal, a new one is saved there and goes on to its confirmation, a new number to
 * its verification, which has its code sent; once verified, the section shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ContactInfoSectionTest {
    private val server = startServer()
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    private val console = System.out
    private val printed = java.io.ByteArrayOutputStream().also { System.setOut(java.io.PrintStream(it, true)) }

    @After
    fun stop() {
        System.setOut(console)
        server.stop()
    }

    private val users get() = (app.generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository

    @Test
    fun aNewNumberIsSavedAndGoesOnToItsVerification() {
        useWebView()
        // A full profile has an address.
        saveAddress(server, registerAnn(app.generatedComponent() as AppComponent))

        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.action_global_profile)
        val section = await {
            main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it as? ProfileFragment }
                ?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? ContactInfoFragment }?.view
        }!!
        val phone = section.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.contact_info_phone_input)
        assertEquals("+31612345678", await { phone.editText?.text?.toString()?.takeIf { it.isNotEmpty() } })

        // A refused address shows the server's message under its entry; corrected, it is saved at the server and goes on
        // to its confirmation; the profile shows it.
        val email = section.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.contact_info_email_input)
        email.editText!!.setText("anna@bad")
        section.findViewById<android.view.View>(R.id.contact_info_email_save).performClick()
        assertEquals("Enter a valid e-mail address", await { email.error?.toString() })
        email.editText!!.setText("ann.new@example.org")
        section.findViewById<android.view.View>(R.id.contact_info_email_save).performClick()
        val navController = NavigationHost.findNavController(main)
        assertNotNull(await { navController.currentDestination?.takeIf { it.id == R.id.contact_info_email_confirmation } })
        assertEquals("ann.new@example.org", (runBlocking { users.fetchProfile() } as com.brasario.models.user.profile.UserProfile).email)
        navController.popBackStack()

        // The number's save and cancel show once it differs from the loaded one.
        val buttons = section.findViewById<android.view.View>(R.id.contact_info_phone_buttons)
        assertEquals(android.view.View.GONE, buttons.visibility)
        phone.editText!!.setText("32")
        assertEquals(android.view.View.VISIBLE, buttons.visibility)
        // A number is checked at once against the country that it picks: "32" (+32) is refused, then a Dutch mobile taken.
        val save = section.findViewById<android.view.View>(R.id.contact_info_phone_save)
        assertEquals(app.getString(R.string.registration_phone_failure), phone.error?.toString())
        assertEquals(false, save.isEnabled)
        phone.editText!!.setText("0687654321")
        assertEquals(true, save.isEnabled)
        save.performClick()

        // The verification screen has the code sent to the new number at once; typed, it verifies it, and back on the
        // profile the section shows the new number.
        val screen = await { shown<PhoneVerifyFragment>(main) }!!
        val code = await { Regex("""\[sms to \+31687654321] verification code: (\d{4})""").find(printed.toString())?.groupValues?.get(1) }!!
        DataBindingUtil.getBinding<LoginScreenBinding>(screen.requireView())!!.input.setText(code)
        assertNotNull(await { screen.viewModel.message.value })
        navController.popBackStack()
        assertNotNull(await { shown<ContactInfoFragment>(main)?.view?.findViewById<TextInputLayout>(R.id.contact_info_phone_input)
            ?.editText?.text?.takeIf { it.toString() == "+31687654321" } })
    }
}
