/*
 * Runs whole profile flows in the app against a local test server, with a new server for each test
 * that stop() shuts down afterwards. openProfile registers and signs in Ann through the app's
 * generated component, starts MainActivity, navigates to the account screen, scrolls its list to
 * the end and clicks the profile button. shown finds the resumed fragment of a given type in the
 * navigation host. Each test then clicks views and polls with await until the app, the
 * UserRepository or the server shows the result.
 */
package app.profile

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.user.repository.UserRepository
import com.brasario.components.ui.expandablesection.ExpandableSectionComponent
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.deleteaccount.presentation.AccountDeletedSheet
import nl.brasario.auctionplatform.features.deleteaccount.presentation.DeleteAccountSheet
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment
import nl.brasario.auctionplatform.features.profile.sections.editpassword.presentation.EditPasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.awaitIdle
import testsupport.registerAnn
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView
import java.net.HttpURLConnection
import java.net.URL

/**
 * The account screen's profile row opens the customer's profile; its delete button opens the delete-account sheet,
 * which, once confirmed, has the server deactivate the account (its login is then refused) and logs the app out. Its
 * logout button logs out and leaves the profile; its password section changes the password (the new one logs in); a
 * section's header tap opens the section and a second tap closes it.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server.
     */
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * Looks only among the children of the primary navigation fragment and skips any that are not
     * resumed, so a fragment being left does not count; returns null when none match.
     */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.firstNotNullOfOrNull { (it as? T)?.takeIf { f -> f.isResumed } }

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    /**
     * A getter, so the component and repository are looked up on each use rather than when the
     * test instance is built.
     */
    private val component get() = app.generatedComponent() as AppComponent
    private val users get() = component.userRepositoryProvider.get() as UserRepository

    /** Registers Ann, which signs her in, and opens her profile from the account screen's profile row. */
    private fun openProfile(): Pair<MainActivity, ProfileFragment> {
        useWebView()
        registerAnn(component)

        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        // Waits until the list has more than 8 rows, then scrolls to the last one so the rows near
        // the end, where profileButton is searched for, get bound.
        val rows = await { main.findViewById<RecyclerView>(R.id.recycler_list)?.takeIf { (it.adapter?.itemCount ?: 0) > 8 } }!!
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        // performClick returns true only when a click listener is set, so the assertion also
        // checks that the button is wired.
        assertTrue(await { main.findViewById<View>(R.id.profileButton) }!!.performClick())
        return main to await { shown<ProfileFragment>(main) }!!
    }

    @Test
    fun theProfilesLogoutButtonLogsOutAndLeavesTheProfile() {
        val (main, profile) = openProfile()
        assertTrue(profile.requireView().findViewById<View>(R.id.logout).performClick())
        // Polls until the profile is no longer shown and the repository reports logged out;
        // runBlocking lets the suspending isLoggedIn run from the test thread.
        assertNotNull(await { main.takeIf { shown<ProfileFragment>(it) == null && !runBlocking { users.isLoggedIn() } } })
    }

    @Test
    fun aSectionsHeaderTapOpensItAndASecondTapClosesIt() {
        val (_, profile) = openProfile()
        val section = profile.requireView().findViewById<ExpandableSectionComponent>(R.id.newsletters_section)
        val header = section.findViewById<View>(R.id.headerContainer)
        // The && evaluates the click first, so isContentVisible is read only after the first tap.
        assertTrue(header.performClick() && section.isContentVisible)
        assertTrue(header.performClick())
        assertFalse(section.isContentVisible)
    }

    @Test
    fun thePasswordSectionChangesThePassword() {
        val (_, profile) = openProfile()
        // The password form is a child fragment of the profile; the wait lasts until it is resumed
        // and its binding can be used.
        val form = await { profile.childFragmentManager.fragments.firstNotNullOfOrNull { it as? EditPasswordFragment }?.takeIf { it.isResumed } }!!
        // The old password goes into passwordEdit and the new one into passwordInput.
        form.binding.passwordEdit.setText("secret-123")
        form.binding.passwordInput.setPassword("Newpass456")
        (form.binding.inputBinding.passwordEdit as View).performClick()
        // runCatching turns a refused login into null, so await keeps polling until the new
        // password is accepted.
        assertNotNull(await { runCatching { runBlocking { users.login("ann@example.org", "Newpass456", null) } }.getOrNull() })
    }

    @Test
    fun typingAValidNewPasswordChangesNothingBeforeSave() {
        val (_, profile) = openProfile()
        val form = await { profile.childFragmentManager.fragments.firstNotNullOfOrNull { it as? EditPasswordFragment }?.takeIf { it.isResumed } }!!
        form.binding.passwordEdit.setText("secret-123")
        form.binding.passwordInput.setPassword("Newpass456")
        awaitIdle { true }
        // No save was triggered, so passwordsValid is still unset and the old password still logs
        // in.
        assertNull(form.viewModel.passwordsValid.value)
        assertNotNull(runBlocking { users.login("ann@example.org", "secret-123", null) })
    }

    @Test
    fun theProfileRowOpensTheProfileWhoseDeleteButtonDeletesTheAccount() {
        val (main, profile) = openProfile()
        // isShown requires the button and all its ancestors to be visible, so the wait covers the
        // profile finishing its layout.
        val delete = await { profile.requireView().findViewById<View>(R.id.btn_delete_account).takeIf { it.isShown } }!!
        assertTrue(delete.performClick())
        val sheet = await { shown<DeleteAccountSheet>(main) }!!
        // The primary button is enabled only after the switch is checked, which is why the next
        // step waits for isEnabled.
        sheet.binding.toggleSwitch.isChecked = true
        await { sheet.binding.primaryButton.takeIf { it.isEnabled } }!!.performClick()

        assertNotNull(await { shown<AccountDeletedSheet>(main) })
        assertFalse(runBlocking { users.isLoggedIn() })
        // A raw HTTP POST to the server's REST port, outside the app, shows that the server itself
        // now refuses the old credentials with 401.
        val login = URL("http://127.0.0.1:${server.restPort()}/customer/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.write("""{"login":"ann@example.org","password":"secret-123"}""".toByteArray())
        assertEquals(401, login.responseCode)
    }
}
