package app.account

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import com.brasario.components.ui.toggle.ToggleComponent
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.bids.presentation.BidsFragment
import nl.brasario.auctionplatform.features.login.presentation.LoginFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment
import nl.brasario.auctionplatform.features.orders.presentation.OrdersFragment
import nl.brasario.auctionplatform.features.recent.presentation.RecentFragment
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.await
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.startMain
import testsupport.startServer
import testsupport.texts
import testsupport.useWebView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The account screen's rows open the screens they name: a guest's login, the recently viewed auctions, the customer's bids, the orders and an order's details. */
@RunWith(RobolectricTestRunner::class)
class AccountEntriesTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    /** The main screen of a returning user, on the account tab. */
    private fun openAccount(): MainActivity {
        useWebView()
        presetSettings(component)
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        return main
    }

    private inline fun <reified T : Fragment> current(main: MainActivity): T? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    private val phoneLot get() = Regex("\"lotId\":\"([^\"]+)\"").find(URL("http://127.0.0.1:${server.restPort()}/auctions/lotsByProductId?productId=P1").readText())!!.groupValues[1]

    /** Posts [body] to the server's [path] in [session], answering the reply. */
    private fun post(path: String, body: String, session: String?): String =
        (URL("http://127.0.0.1:${server.restPort()}/$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Cookie", "frontendSessionId=$session")
            outputStream.write(body.toByteArray())
            assertEquals(200, responseCode)
            inputStream.bufferedReader().readText()
        }

    @Test
    fun theRecentlyViewedRowOpensTheRecentScreenOnItsRecentsTab() {
        val main = openAccount()
        // The row is below the fold once the Play and win row shows: the list is scrolled to it.
        val row = await { main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_list)?.scrollToPosition(7); main.findViewById<View>(R.id.recentlyViewedButton) }!!
        assertTrue(row.performClick())

        val recent = await { current<RecentFragment>(main)?.takeIf { it.isResumed } }!!
        assertEquals(SelectedTab.RECENTS, recent.recentsViewModel.selectedTab.value)
    }

    @Test
    fun aGuestsLoginButtonOpensTheLoginScreen() {
        val main = openAccount()
        val login = await { main.findViewById<View>(R.id.btnLogin) }!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its clicks count once the device is up 750 ms
        assertTrue(login.performClick())
        assertNotNull(await { current<LoginFragment>(main)?.takeIf { it.isResumed } })
    }

    @Test
    fun theBidsRowListsTheLotsTheCustomerBidOn() {
        // A signed-in customer bids on the phone's lot at the server, and another bidder outbids her.
        post("auctions/placeBid", """{"lotId":"$phoneLot","price":25}""", registerAnn(component))
        val bob = Regex("\"frontendSessionId\":\"([^\"]+)\"").find(post("customer/register",
            """{"email":"bob@example.org","password":"secret-123","firstName":"Bob","lastName":"Bos","phoneNumber":"+31687654321"}""", null))!!.groupValues[1]
        post("auctions/placeBid", """{"lotId":"$phoneLot","price":26}""", bob)

        val main = openAccount()
        assertTrue(await { main.findViewById<View>(R.id.bidsButton) }!!.performClick())
        val bids = await { current<BidsFragment>(main)?.takeIf { it.isResumed } }!!
        val toggle = bids.requireView().findViewById<ToggleComponent>(R.id.bid_toggle_button).layoutHolder
        assertEquals(listOf("Live bids", "Past bids"), listOf(toggle.leftText.text.toString(), toggle.rightText.text.toString()))
        // The lot's card, the customer outbid; its bid button bids one euro above the highest bid.
        assertNotNull(await { texts(bids.requireView()).firstOrNull { it == "Smartphone 128 GB" } })
        assertNotNull(texts(bids.requireView()).firstOrNull { it == app.getString(R.string.bid_status_outbid) })
        assertTrue(bids.requireView().findViewById<View>(R.id.counter_confirm).performClick())
        assertNotNull(await { URL("http://127.0.0.1:${server.restPort()}/auctions/lotsByProductId?productId=P1").readText().takeIf { "\"highestBidAmount\":27" in it } })
    }

    @Test
    fun theOrdersRowListsTheOrdersAndAnOrderOpensItsDetails() {
        // A signed-in customer who bought the phone outright has an order for it.
        post("auctions/directBuy", """{"lotId":"$phoneLot","productId":"P1"}""", registerAnn(component))

        val main = openAccount()
        assertTrue(await { main.findViewById<View>(R.id.ordersButton) }!!.performClick())
        val orders = await { current<OrdersFragment>(main)?.takeIf { it.isResumed } }!!
        // Its row: the line's product, the time left to pay, the price and the pay button; its image opens the details.
        assertNotNull(await { texts(orders.requireView()).firstOrNull { it == "Smartphone 128 GB" } })
        val texts = texts(orders.requireView())
        assertTrue(texts.toString(), texts.any { it.startsWith("Won on ") } && texts.any { it.endsWith(" incl. fee") })
        assertTrue(orders.requireView().findViewById<View>(R.id.payButton).isShown)
        assertTrue(orders.requireView().findViewById<View>(R.id.ivImage).performClick())

        // The order's details list its line.
        val details = await { current<OrderDetailsFragment>(main)?.takeIf { it.isResumed } }!!
        assertNotNull(await { texts(details.requireView()).firstOrNull { it == "Smartphone 128 GB" } })
    }
}
