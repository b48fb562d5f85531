package app.bids

import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.auction.category.CategoryListFragment
import app.auction.category.ResultListFragment
import app.injection.AppComponent
import com.brasario.components.ui.toggle.ToggleComponent
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.bids.presentation.BidsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import toggle.SlideDirection
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.shown
import testsupport.startMain
import testsupport.startServer
import testsupport.tap
import testsupport.texts
import testsupport.useWebView
import java.net.HttpURLConnection
import java.net.URL

/** My bids: the toggle's left side lists the running lots the customer bid on, its right side the closed ones. */
@RunWith(RobolectricTestRunner::class)
class BidsScreenTest {
    // The phone's first lot closes after 8 s; the headphones' a minute later.
    private val server = startServer(lotMillis = 8_000L)

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    private fun lotOf(productId: String) = Regex("\"lotId\":\"([^\"]+)\"")
        .find(URL("http://127.0.0.1:${server.restPort()}/auctions/lotsByProductId?productId=$productId").readText())!!.groupValues[1]

    private fun bid(lotId: String, price: Int, session: String?) =
        (URL("http://127.0.0.1:${server.restPort()}/auctions/placeBid").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Cookie", "frontendSessionId=$session")
            outputStream.write("""{"lotId":"$lotId","price":$price}""".toByteArray())
            assertEquals(200, responseCode)
        }

    /** The bids screen of the signed-in customer, opened from the account's My bids row. */
    private fun openBids(): BidsFragment {
        useWebView()
        presetSettings(component)
        val main = startMain(app)
        NavigationHost.findNavController(main).navigate(R.id.account_fragment)
        tap(await { main.findViewById<View>(R.id.bidsButton) }!!)
        return await { shown<BidsFragment>(main) }!!
    }

    /** The texts of the screen's page of type [T], none before it has its view. */
    private inline fun <reified T : Fragment> pageTexts(bids: BidsFragment) =
        bids.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.let { texts(it) }.orEmpty()

    @Test
    fun aClosedLotShowsOnThePastSideAndTheToggleSwitchesBetweenTheSides() {
        val session = registerAnn(component)
        val phone = lotOf("P1")
        bid(phone, 5, session)
        bid(lotOf("P2"), 7, session)
        // The phone's lot closes: the stand-in starts its next one.
        assertNotNull(await { lotOf("P1").takeIf { it != phone } })

        val bids = openBids()
        val pager = bids.requireView().findViewById<ViewPager2>(R.id.bids_pager)
        assertNotNull(await { pageTexts<CategoryListFragment>(bids).firstOrNull { it == "Wireless headphones" } })

        tap(bids.requireView().findViewById(R.id.toggle_right))
        assertEquals(1, pager.currentItem)
        // The lot's title and the customer's bid (the price's space is a no-break space).
        assertNotNull(await { pageTexts<ResultListFragment>(bids).takeIf { "Smartphone 128 GB" in it && "€\u00a05" in it } })
        // The past page keeps the toggle on its right side.
        assertEquals(SlideDirection.RIGHT, bids.requireView().findViewById<ToggleComponent>(R.id.bid_toggle_button).layoutHolder.viewModel.selection.value)

        tap(bids.requireView().findViewById(R.id.toggle_left))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aLotThatClosesWhileTheScreenIsOpenReachesThePastSideOnAToggleTap() {
        val session = registerAnn(component)
        val phone = lotOf("P1")
        bid(phone, 5, session)
        bid(lotOf("P2"), 7, session)

        val bids = openBids()
        assertNotNull(await { pageTexts<CategoryListFragment>(bids).takeIf { "Smartphone 128 GB" in it && "Wireless headphones" in it } })
        // The phone's lot closes while the screen is open; the headphones' runs on.
        assertNotNull(await { lotOf("P1").takeIf { it != phone } })

        // The tap on the past side has the bids loaded again: the closed lot leaves the live side for the past one.
        tap(bids.requireView().findViewById(R.id.toggle_right))
        assertNotNull(await { pageTexts<ResultListFragment>(bids).takeIf { "Smartphone 128 GB" in it && "€\u00a05" in it } })
        assertEquals(1, bids.requireView().findViewById<ViewPager2>(R.id.bids_pager).currentItem)
        tap(bids.requireView().findViewById(R.id.toggle_left))
        assertNotNull(await { pageTexts<CategoryListFragment>(bids).takeIf { "Smartphone 128 GB" !in it && "Wireless headphones" in it } })
    }

    @Test
    fun aCustomerWithNoClosedLotsSeesThePastSidesEmptyText() {
        registerAnn(component)
        val bids = openBids()
        tap(await { bids.view?.findViewById(R.id.toggle_right) }!!)
        val empty = app.getString(R.string.text_past_bids_empty)
        assertNotNull(await { pageTexts<ResultListFragment>(bids).firstOrNull { it == empty } })
    }
}
