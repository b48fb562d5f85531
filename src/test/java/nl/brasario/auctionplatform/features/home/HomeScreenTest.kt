/*
 * Drives the home screen in a Robolectric run against a local server that is started for each test
 * and stopped after it. Each test sets up the app's component with presetSettings, and with
 * registerAnn where a signed-in customer is needed, before startMain opens the main screen. The
 * bidding test also places its bids over REST first, so the screen loads with them. The tests
 * check the banner's deeplink, a favourite's tick across a tab switch, and the colours of a lead
 * and an outbid price.
 */
package nl.brasario.auctionplatform.features.home

import android.view.View
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import fetch.FavoritesStore
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.account.presentation.AccountFragment
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.routing.CategoryPathDeeplink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.post
import testsupport.await
import testsupport.presetSettings
import testsupport.registerAnn
import testsupport.shown
import testsupport.startMain
import testsupport.startServer
import testsupport.tap
import testsupport.textViews
import testsupport.useWebView
import testsupport.views
import java.net.URL

/** The home screen from the server stand-in's page: as a guest sees it, and the signed-in customer's favourites and bids. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    @Test
    fun tappingTheImageBannerOpensItsLink() {
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        // The stand-in's image banner links to a category page.
        val banner = await { main.findViewById<View>(R.id.image)?.takeIf { it.isShown } }!!
        tap(banner)
        val opened = await { shadowOf(main).nextStartedActivity }!!
        // The banner's link starts a new MainActivity that carries its target as a
        // CategoryPathDeeplink in the deeplink extra.
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getParcelableExtra<android.os.Parcelable>("deeplink") is CategoryPathDeeplink)
    }

    @Test
    fun aFavouriteTickedOnHomeStaysTickedAfterAnotherTab() {
        useWebView()
        val component = app.generatedComponent() as AppComponent
        presetSettings(component)
        registerAnn(component)
        val main = startMain(app)
        // The checkbox is looked up anew on each call, so after the tab switch the check reads the
        // home view shown at that moment, not the one first clicked.
        fun box() = await { shown<HomeFragment>(main)?.let { views(it.requireView()) }?.filterIsInstance<CheckBox>()
            ?.firstOrNull { it.id == R.id.auction_favorite && it.visibility == View.VISIBLE } }!!
        box().performClick()
        val store = component.favoritesDaoProvider.get() as FavoritesStore
        // The tick must reach the favourites store before the tabs change.
        assertTrue(await { store.favorites.value?.takeIf { it.isNotEmpty() } } != null)

        // performClick returns true only when the view has a click listener, so this also checks
        // that the tab is wired.
        assertTrue(main.findViewById<View>(R.id.account_fragment).performClick())
        await { shown<AccountFragment>(main) }
        assertTrue(main.findViewById<View>(R.id.navigation_home).performClick())
        // await gives null unless the box is ticked within its wait, and the elvis operator turns
        // that into a failed assertion.
        assertTrue(await { true.takeIf { box().isChecked } } ?: false)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w800dp")
    fun aCustomerWhoBidsSeesHerLotsOnHomeLeadingOrOutbid() {
        useWebView()
        val component = app.generatedComponent() as AppComponent
        presetSettings(component)
        val ann = registerAnn(component)
        // The destructuring takes the first two distinct lot ids on the home page and throws if it
        // lists fewer than two.
        val (leading, outbid) = Regex("\"lotId\":\"([^\"]+)\"").findAll(URL("http://127.0.0.1:${server.restPort()}/homepage").readText())
            .map { it.groupValues[1] }.distinct().toList()
        // Ann bids 5 on both lots; Dee then bids 6 on the second, so Ann leads on the first and is
        // outbid on the second.
        post(server, "auctions/placeBid", """{"lotId":"$leading","price":5}""", ann)
        post(server, "auctions/placeBid", """{"lotId":"$outbid","price":5}""", ann)
        val dee = post(server, "customer/register", """{"email":"dee@example.org","password":"Secret-123","firstName":"Dee","lastName":"Vos","phoneNumber":"+31612345671"}""", null)
        post(server, "auctions/placeBid", """{"lotId":"$outbid","price":6}""", Regex("\"frontendSessionId\":\"([^\"]+)\"").find(dee)!!.groupValues[1])

        // Her home screen has the row of both lots: her lead and the other's higher bid, each in its own colour.
        val main = startMain(app)
        fun price(text: String) = await { shown<HomeFragment>(main)?.let { textViews(it.requireView(), visibleOnly = true) }?.firstOrNull { it.text == text } }
        // The expected texts are the app's strings formatted with 5, Ann's lead, and with 6, Dee's
        // higher bid.
        val lead = price(main.getString(R.string.continue_bidding_highest_bidder, 5))!!
        val behind = price(main.getString(R.string.continue_bidding_outbid, 6))!!
        assertEquals(main.getColor(R.color.continue_bidding_leading), lead.currentTextColor)
        assertEquals(main.getColor(R.color.continue_bidding_outbid), behind.currentTextColor)
    }
}
