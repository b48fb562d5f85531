package app.completeprofile

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.user.repository.UserRepository
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.completeyourprofile.presentation.CompleteProfileSheet
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.registerAnn
import testsupport.saveAddress
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView

/**
 * The complete-your-profile sheet in the running app, opened by the detail page's complete-profile action: it loads the
 * signed-in user from the server stand-in, shows the fields the profile lacks and saves them there.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileSheetTest {
    private val server = startServer()
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    @After
    fun stop() = server.stop()

    /** Signs up a customer with the given details and opens the sheet from the main screen. */
    private fun openSheet(firstName: String, lastName: String, phone: String): Pair<MainActivity, CompleteProfileSheet> {
        useWebView()
        // A full profile (whose names the save sends) has an address.
        saveAddress(server, registerAnn(app.generatedComponent() as AppComponent, firstName, lastName, phone))
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.action_complete_profile)
        val sheet = await {
            main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<CompleteProfileSheet>()?.firstOrNull()?.takeIf { it.isResumed }
        }!!
        return main to sheet
    }

    /** The signed-in customer as the server has them now. */
    private fun served() = runBlocking {
        ((app.generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository).loadUserSession(true)!!
    }

    @Test
    fun aMissingNumberIsSavedAndGoesOnToItsVerification() {
        val (main, sheet) = openSheet("Ann", "Smit", "")
        val form = sheet.binding
        // Only the number is asked for; the extension label shows the region's extension.
        assertNotNull(await { form.secondGroup.takeIf { it.visibility == View.VISIBLE } })
        assertEquals(View.GONE, form.firstGroup.visibility)
        assertEquals("BE", form.firstLabel.text.toString())

        form.thirdInput.setText("0470123456")
        assertNotNull(await { form.actionButton.takeIf { it.isEnabled } })
        form.actionButton.performClick()

        assertNotNull(await { NavigationHost.findNavController(main).currentDestination?.takeIf { it.id == R.id.complete_profile_phone_verify } })
        assertEquals("+32470123456", sheet.viewModel.phoneCheckEvent.value?.content)
        assertEquals("+32470123456", served().phoneNumber)
    }

    @Test
    fun missingNamesAreCheckedAndSaved() {
        val (main, sheet) = openSheet("", "", "+32470123456")
        val form = sheet.binding
        assertNotNull(await { form.firstGroup.takeIf { it.visibility == View.VISIBLE } })
        assertEquals(View.GONE, form.secondGroup.visibility)

        // A name under three characters is refused on the form.
        form.firstInput.setText("Al")
        form.secondInput.setText("Smit")
        form.actionButton.performClick()
        assertNotNull(await { form.firstInputLayout.error })

        // Valid names are saved on the server and the sheet closes.
        form.firstInput.setText("Anna")
        form.actionButton.performClick()
        assertNotNull(await { sheet.takeIf { !it.isAdded } })
        assertEquals(R.id.auctionsScreen, NavigationHost.findNavController(main).currentDestination?.id)
        assertEquals("Anna Smit", served().let { "${it.firstName} ${it.lastName}" })
    }
}
