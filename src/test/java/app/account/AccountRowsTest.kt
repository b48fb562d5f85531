package app.account

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import messagecenter.MessageCenter
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.inbox.presentation.InboxFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import storage.StoreImpl
import java.time.Duration
import java.util.Date

/** A guest's account rows open their screens through the rows' fixed actions; the inbox lists the message center's messages and clears them. */
@RunWith(RobolectricTestRunner::class)
class AccountRowsTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    init {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
    }

    private fun openAccount(): MainActivity {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        return main
    }

    private fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()?.takeIf { it.isResumed }

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value = get()
            Thread.sleep(20)
        }
        return value
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aGuestsRowsOpenTheirScreens() {
        val main = openAccount()
        val rows = listOf(
            R.id.auctionsWithAlarmButton to "AlarmFragment",
            R.id.inboxButton to "InboxFragment",
            R.id.languageAndRegionButton to "LanguageRegionFragment",
            R.id.customerServiceButton to "CustomerServiceFragment",
            R.id.privacyAndTermsButton to "PrivacyAndTermsFragment",
        )
        for ((row, screen) in rows) {
            // The list is scrolled until the row shows.
            val account = await { current(main)?.takeIf { it.javaClass.simpleName == "AccountFragment" } }!!
            val list = account.requireView().findViewById<RecyclerView>(R.id.recycler_list)
            val view = await { main.findViewById<View>(row) ?: null.also { list.scrollBy(0, 200) } }
            assertNotNull(screen, view)
            assertTrue(view!!.performClick())
            assertNotNull(screen, await { current(main)?.takeIf { it.javaClass.simpleName == screen } })
            main.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun theInboxListsTheMessagesAndClearsThemOnceAsked() {
        // No code of the first commit hands a push's message to the message center (README), so the test puts it there.
        val inbox = MessageCenter.shared().inbox
        @Suppress("UNCHECKED_CAST")
        val messages = MessageCenter.Inbox::class.java.getDeclaredField("messages").apply { isAccessible = true }.get(inbox) as MutableMap<String, MessageCenter.Message>
        messages["m1"] = MessageCenter.Message("m1", "https://example.org/m1", null, "Your parcel is on its way", Date())

        val main = openAccount()
        assertTrue(await { main.findViewById<View>(R.id.inboxButton) }!!.performClick())
        val screen = await { current(main) as? InboxFragment }!!
        assertNotNull(await { texts(screen.requireView()).firstOrNull { it == "Your parcel is on its way" } })

        // "Clear inbox" asks first; agreeing empties the inbox and its list.
        assertTrue(screen.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_inbox_clear, 0))
        val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        assertEquals(app.getString(R.string.sure_to_clear_inbox), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(await { inbox.messages.takeIf { it.isEmpty() } })
        assertNotNull(await { screen.takeIf { "Your parcel is on its way" !in texts(it.requireView()) } })
    }
}
