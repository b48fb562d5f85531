package nl.brasario.auctionplatform.features.directbuy

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.auctiondetail.ui.ActionDirectBuy
import app.injection.AppComponent
import app.lotdetail.LotState
import app.socket.AuctionSocket
import app.ui.binding.ItemDetailBinding
import com.brasario.models.auction.Price
import navigation.Navigator
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.directbuy.model.DirectBuy
import nl.brasario.auctionplatform.features.directbuy.presentation.DirectBuyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.auctiondetail.ui.StartDirectBuyLambda
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment
import nl.brasario.auctionplatform.features.login.presentation.LoginFragment
import testsupport.presetSettings
import testsupport.tap
import testsupport.textViews
import testsupport.awaitIdle
import testsupport.fragments
import testsupport.registerAnn
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView
import java.net.HttpURLConnection
import java.net.URL

/**
 * The direct buy of a lot, opened by the detail page's action: the buy needs the switch on; the buy orders the
 * product at the server stand-in and opens the order's payment link.
 */
@RunWith(RobolectricTestRunner::class)
class DirectBuyScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun buyingTheLotOrdersIt() {
        val rest = "http://127.0.0.1:${server.restPort()}/"
        useWebView()
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val component = app.generatedComponent() as AppComponent
        val session = registerAnn(component)

        // The stand-in's current deal: a running lot whose product may be bought directly.
        val deal = URL(rest + "auctions/currentDeal").readText()
        val lotId = Regex("\"lotId\":\"([^\"]+)\"").find(deal)!!.groupValues[1]
        val productId = Regex("\"productId\":\"([^\"]+)\"").find(deal)!!.groupValues[1]

        val main = startMain(app)
        // The app is in the foreground: its socket connects as the process lifecycle starts (a process-wide singleton
        // that in a test run follows the first test's application).
        val socket = (component.auctionSocketProvider.get() as AuctionSocket).socket
        socket.connect()
        (component.navigatorProvider.get() as Navigator).navigate(
            ShowMessageEvent(ActionDirectBuy(DirectBuy(lotId, productId, Price(49), null, false, "https://www.auctions-a.example/auction/$lotId", null)))
        )
        val screen = awaitIdle { fragments(main).filterIsInstance<DirectBuyFragment>().firstOrNull { it.view != null } }!!
        val binding = DataBindingUtil.getBinding<ItemDetailBinding>(screen.requireView())!!

        // Buying waits for the switch.
        awaitIdle { binding.scrollView.takeIf { it.isShown } }!!
        assertFalse(binding.actionButton.isEnabled)
        binding.switchToggle.performClick()
        assertEquals("Buy now", awaitIdle { binding.thirdButton.text?.toString()?.takeIf { it == "Buy now" } })
        assertTrue(binding.actionButton.isEnabled)

        awaitIdle { socket.takeIf { it.connected() } }!!
        binding.actionButton.performClick()
        // The buy orders the product at the server stand-in; the order the server tells in the user's order room
        // gets its payment link, which opens in the browser, and the purchase is done.
        val orders = awaitIdle {
            (URL(rest + "orders/my-orders?page=1&pageSize=10").openConnection() as HttpURLConnection).run {
                setRequestProperty("Cookie", "frontendSessionId=$session")
                inputStream.bufferedReader().readText()
            }.takeIf { it.contains("\"salesMethod\":\"DIRECT_BUY\"") }
        }!!
        val orderId = Regex("\"orderId\":\"([^\"]+)\"").find(orders)!!.groupValues[1]
        val browser = awaitIdle { shadowOf(main).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.endsWith("/pay/$orderId"))
        assertEquals(LotState.PURCHASED, binding.viewModel!!.stateLiveData.value!!.lotState)
        // The screen confirms the purchase, with the order's payment button.
        assertEquals("Currently being bought", binding.nameText.text.toString())
        assertTrue(binding.paymentButton.isShown)
    }

    @Test
    fun aGuestsBuyNowOpensTheLogin() {
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        useWebView()
        presetSettings(app.generatedComponent() as AppComponent)
        val main = startMain(app)
        // A home card whose product may be bought directly.
        val card = awaitIdle { textViews(main.window.decorView, visibleOnly = true).firstOrNull { it.text.toString() == "Garden lounge set" } }!!
        tap(card)
        val page = awaitIdle { fragments(main).filterIsInstance<SingleAuctionDetailFragment>().firstOrNull { it.controller.auction != null } }!!

        // The page's buy-now (its row's click): a guest is sent to log in.
        runBlocking { StartDirectBuyLambda(page.viewModel, false).invoke(this) }
        awaitIdle { fragments(main).filterIsInstance<LoginFragment>().firstOrNull { it.view != null } }!!
    }
}
