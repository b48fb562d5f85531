/*
 * Drives the running app under Robolectric from the account page. Each test gets its own local
 * server, and openAccount presets the settings, starts the main activity and navigates to the
 * account destination. current reads the screen that is showing, and the tests poll it with await
 * until the expected fragment class name appears. A row that is off screen is reached by scrolling
 * the account list 200 pixels per poll until findViewById finds it. The inbox tests put a message
 * into the shared message center before the app starts, and the language test reads the brand flag
 * from the injected storage.
 */
package app.account

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.inbox.InboxFragmentLambda
import app.inbox.SwipeToDeleteCallback
import app.injection.AppComponent
import app.list.BindingViewHolder
import app.storage.HammerStorage
import messagecenter.MessageCenter
import messages.MessageItem
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.inbox.presentation.InboxFragment
import nl.brasario.auctionplatform.features.languageregion.presentation.LanguageRegionFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.await
import testsupport.presetSettings
import testsupport.startMain
import testsupport.startServer
import testsupport.texts
import testsupport.useWebView
import java.util.Date

/** A guest's account rows open their screens through the rows' fixed actions; the inbox lists the message center's messages and clears them. */
@RunWith(RobolectricTestRunner::class)
class AccountRowsTest {
    /**
     * Started when the test instance is built, so each test method runs against its own server.
     */
    private val server = startServer()

    /**
     * Runs after every test and stops the server this instance started.
     */
    @After
    fun stop() = server.stop()

    /**
     * Gives the generated dependency component, which is used to preset settings and to fetch the
     * storage in the language test.
     */
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    /**
     * WebView use and the preset settings are put in place before startMain, so the activity
     * starts with them. Navigation then goes through the nav controller of that started activity.
     */
    private fun openAccount(): MainActivity {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        return main
    }

    /**
     * Takes the newest child of the primary navigation fragment as the showing screen. It returns
     * null while that fragment isn't resumed, so await keeps polling during a transition instead
     * of returning a screen that is still being replaced.
     */
    private fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()?.takeIf { it.isResumed }

    @Test
    fun aGuestsRowsOpenTheirScreens() {
        val main = openAccount()
        // Each pair is a row's view id and the simple class name of the fragment that row must
        // open.
        val rows = listOf(
            R.id.auctionsWithAlarmButton to "AlarmFragment",
            R.id.inboxButton to "InboxFragment",
            R.id.languageAndRegionButton to "LanguageRegionFragment",
            R.id.customerServiceButton to "CustomerServiceFragment",
            R.id.privacyAndTermsButton to "PrivacyAndTermsFragment",
        )
        // Each pass ends with a back press, and the next pass waits for the account page to be
        // resumed again before it looks up its row.
        for ((row, screen) in rows) {
            // The list is scrolled until the row shows.
            val account = await { current(main)?.takeIf { it.javaClass.simpleName == "AccountFragment" } }!!
            // The list is read from the account fragment found in this pass, not from the one
            // found in an earlier pass.
            val list = account.requireView().findViewById<RecyclerView>(R.id.recycler_list)
            // The elvis branch scrolls the list and yields null, so await polls again. Once the
            // row is bound and laid out, findViewById returns it.
            val view = await { main.findViewById<View>(row) ?: null.also { list.scrollBy(0, 200) } }
            // The screen name is the failure message, so a missing row names the screen it should
            // open.
            assertNotNull(screen, view)
            // performClick returns true only when the row has a click listener.
            assertTrue(view!!.performClick())
            assertNotNull(screen, await { current(main)?.takeIf { it.javaClass.simpleName == screen } })
            main.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun thePrivacyStatementRowOpensThePrivacyStatement() {
        val main = openAccount()
        // Same wait-and-scroll lookup as in the loop above, used here for the privacy row only.
        val list = await { current(main)?.takeIf { it.javaClass.simpleName == "AccountFragment" } }!!.requireView().findViewById<RecyclerView>(R.id.recycler_list)
        assertTrue(await { main.findViewById<View>(R.id.privacyAndTermsButton) ?: null.also { list.scrollBy(0, 200) } }!!.performClick())
        val screen = await { current(main)?.takeIf { it.javaClass.simpleName == "PrivacyAndTermsFragment" } }!!
        // The click should start an ACTION_VIEW intent. The activity's shadow records it, and
        // nextStartedActivity hands it back.
        assertTrue(screen.requireView().findViewById<View>(R.id.header2_4).performClick())
        val browser = await { shadowOf(main).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Only the end of the link is checked, so the host it points to is not part of the test.
        assertTrue(browser.dataString!!.endsWith("/privacy"))
        // The social media row has no page: its untagged view hands on the text "null", whose link can't open.
        assertTrue(screen.requireView().findViewById<View>(R.id.header2_5).performClick())
        // nextStartedActivity removes each intent it returns, so this reads the second intent and
        // not the privacy one.
        assertEquals("null", await { shadowOf(main).nextStartedActivity }!!.dataString)
    }

    /** No code of the first commit hands a push's message to the message center (README), so the tests put one there. */
    private fun inboxWithAMessage(): MessageCenter.Inbox {
        // The shared message center's inbox is the one the inbox screen lists, so a message placed
        // here shows there.
        val inbox = MessageCenter.shared().inbox
        // The private messages map is read by reflection and written to directly, keyed by the
        // message id.
        @Suppress("UNCHECKED_CAST")
        val messages = MessageCenter.Inbox::class.java.getDeclaredField("messages").apply { isAccessible = true }.get(inbox) as MutableMap<String, MessageCenter.Message>
        // The title given here is the text the inbox tests look for on screen.
        messages["m1"] = MessageCenter.Message("m1", "https://example.org/m1", null, "Your parcel is on its way", Date())
        return inbox
    }

    @Test
    fun theInboxListsTheMessagesAndClearsThemOnceAsked() {
        // The message is in place before the app starts, so the inbox screen lists it on its first
        // load.
        val inbox = inboxWithAMessage()

        val main = openAccount()
        // The inbox row is awaited without scrolling, so this test expects it among the first rows
        // shown.
        assertTrue(await { main.findViewById<View>(R.id.inboxButton) }!!.performClick())
        val screen = await { current(main) as? InboxFragment }!!
        // texts collects the strings shown in the view tree. await polls until the message title
        // is among them.
        assertNotNull(await { texts(screen.requireView()).firstOrNull { it == "Your parcel is on its way" } })

        // "Clear inbox" asks first; agreeing empties the inbox and its list.
        assertTrue(screen.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_inbox_clear, 0))
        // The cast yields null until the latest dialog is an AlertDialog, so await waits for the
        // confirmation to appear.
        val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        assertEquals(app.getString(R.string.sure_to_clear_inbox), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the model and the screen are checked: first the inbox map empties, then the title
        // leaves the list.
        assertNotNull(await { inbox.messages.takeIf { it.isEmpty() } })
        assertNotNull(await { screen.takeIf { "Your parcel is on its way" !in texts(it.requireView()) } })
    }

    @Test
    fun aSwipedInboxRowDeletesItsMessage() {
        val inbox = inboxWithAMessage()

        val main = openAccount()
        assertTrue(await { main.findViewById<View>(R.id.inboxButton) }!!.performClick())
        val screen = await { current(main) as? InboxFragment }!!
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Goes through the rows laid out now and picks the first holder bound to a MessageItem,
        // which skips rows of other kinds.
        val row = await { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.firstOrNull { (it as? BindingViewHolder)?.item is MessageItem } }!!
        (InboxFragmentLambda(screen, 0).invoke() as SwipeToDeleteCallback).onSwiped(row, ItemTouchHelper.LEFT)
        // A left swipe on the message row should remove it, so the test waits until the inbox map
        // is empty.
        assertNotNull(await { inbox.messages.takeIf { it.isEmpty() } })
    }

    @Test
    fun theOtherLanguageAsksFirstAndIsKeptOrConfirmed() {
        // This is the same storage the app reads, so its brand flag reflects the choice made on
        // screen.
        val storage = (app.generatedComponent() as AppComponent).hammerStorageProvider.get() as HammerStorage
        val main = openAccount()
        val account = await { current(main)?.takeIf { it.javaClass.simpleName == "AccountFragment" } }!!
        val list = account.requireView().findViewById<RecyclerView>(R.id.recycler_list)
        assertTrue(await { main.findViewById<View>(R.id.languageAndRegionButton) ?: null.also { list.scrollBy(0, 200) } }!!.performClick())
        val screen = await { current(main) as? LanguageRegionFragment }!!
        val belgium = screen.requireView().findViewById<RadioButton>(R.id.first_option)
        val netherlands = screen.requireView().findViewById<RadioButton>(R.id.second_option)

        // Keeping the current choice puts the switch back on it.
        belgium.performClick()
        // takeIf(isShowing) keeps await from returning a dialog that is already dismissed.
        val asked = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertEquals(app.getString(R.string.language_region_change_message), asked.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button keeps the current choice, so the brand flag must stay unset.
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Waits for both: the Netherlands option checked again and the dialog closed.
        assertNotNull(await { true.takeIf { netherlands.isChecked && !asked.isShowing } })
        assertFalse(storage.isAlternateBrand())

        // Confirming stores the other region, back on the account page; the app starts in its language from then on.
        belgium.performClick()
        // The identity check skips the first dialog, so this is the new one raised by the second
        // click.
        val confirm = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== asked && it.isShowing } }!!
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming returns to the account page; the brand flag is checked only after that.
        assertNotNull(await { current(main)?.takeIf { it.javaClass.simpleName == "AccountFragment" } })
        assertTrue(storage.isAlternateBrand())
        // A freshly started main activity should take its language from the stored choice, read
        // here from its first configured locale.
        assertEquals("fr", startMain(app).resources.configuration.locales[0].language)
    }
}
