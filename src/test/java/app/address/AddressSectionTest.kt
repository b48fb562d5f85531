/*
 * Runs the whole app against a local server and checks the profile's address section end to end.
 * Before the app starts, a customer is registered and an address is saved for them on the server.
 * The test then opens the profile and waits for the nested address fragment's view. It edits the
 * form and confirms the change by fetching the profile again through the injected UserRepository.
 */
package app.address

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.user.repository.UserRepository
import com.brasario.models.user.profile.UserProfile
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment
import nl.brasario.auctionplatform.features.profile.sections.address.presentation.AddressFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.registerAnn
import testsupport.saveAddress
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView

/** The profile's delivery-address section in the running app: it shows the customer's address, fills a Dutch one's street and city
 * from its postal code and house number, and saves a changed one. */
@RunWith(RobolectricTestRunner::class)
class AddressSectionTest {
    /**
     * Each test instance starts its own server; stop ends it after the test.
     */
    private val server = startServer()
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    @After
    fun stop() = server.stop()

    @Test
    fun theSectionShowsTheAddressAndSavesAChange() {
        // WebView use is set before startMain, so the activity starts with it.
        useWebView()
        val component = app.generatedComponent() as AppComponent
        // The same repository the app uses, kept to read the saved profile at the end.
        val users = component.userRepositoryProvider.get() as UserRepository
        // The customer and their address exist on the server before the app starts, so the section
        // loads them on first display.
        saveAddress(server, registerAnn(component))

        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.action_global_profile)
        // The address fragment sits inside the profile fragment, which sits inside the navigation
        // host's children. The chain yields null until that view exists, so await keeps polling.
        val section = await {
            main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it as? ProfileFragment }
                ?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? AddressFragment }?.view
        }!!
        val saved = section.findViewById<TextView>(R.id.address_saved)
        // The first line of the saved-address text is the street line; empty text keeps the poll
        // going.
        assertEquals("Main St 1", await { saved.text?.toString()?.lineSequence()?.first()?.takeIf { it.isNotEmpty() } })

        // The toggle opens the edit fields.
        section.findViewById<android.view.View>(R.id.address_toggle).performClick()
        // A Dutch postal code and house number fill in street and city from the stand-in's lookup.
        section.findViewById<TextView>(R.id.address_postal_code).text = "1012JS"
        // The house number goes through the TextInputLayout's edit text; the postal code above is
        // set on its TextView directly.
        section.findViewById<TextInputLayout>(R.id.address_house_number).editText!!.setText("5")
        // The lookup runs asynchronously, so the test waits until the street field holds the
        // looked-up street.
        assertEquals("Dam", await { section.findViewById<TextInputLayout>(R.id.address_street).editText!!.text.toString().takeIf { it == "Dam" } })
        assertEquals("Amsterdam", section.findViewById<TextInputLayout>(R.id.address_city).editText!!.text.toString())
        // The looked-up street is overwritten before saving, so the saved value shows the user's
        // edit won.
        section.findViewById<TextInputLayout>(R.id.address_street).editText!!.setText("Rokin")
        section.findViewById<android.view.View>(R.id.address_save).performClick()
        // Each poll fetches the profile again through the repository, so the check passes only
        // once the server holds the new street.
        assertEquals("Rokin", await {
            (runBlocking { users.fetchProfile() } as UserProfile).address.streetName.takeIf { it == "Rokin" }
        })
    }
}
