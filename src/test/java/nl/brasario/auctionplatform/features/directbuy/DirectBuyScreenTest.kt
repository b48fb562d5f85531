package nl.brasario.auctionplatform.features.directbuy

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.auctiondetail.ui.ActionDirectBuy
import app.injection.AppComponent
import app.lotdetail.LotState
import app.socket.AuctionSocket
import app.ui.binding.ItemDetailBinding
import app.user.repository.UserRepository
import backend.AuctionServer
import com.brasario.models.auction.Price
import kotlinx.coroutines.runBlocking
import navigation.Navigator
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.directbuy.model.DirectBuy
import nl.brasario.auctionplatform.features.directbuy.presentation.DirectBuyFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL

/**
 * The direct buy of a lot, opened by the detail page's action: the buy needs the switch on; the buy orders the
 * product at the server stand-in and opens the order's payment link.
 */
@RunWith(RobolectricTestRunner::class)
class DirectBuyScreenTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()

    @After
    fun stop() = server.stop()

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value = get()
            Thread.sleep(20)
        }
        return value
    }

    private fun fragments(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { fragments(it) }

    @Test
    fun buyingTheLotOrdersIt() {
        val rest = "http://127.0.0.1:${server.restPort()}/"
        System.setProperty("backend.url", rest)
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val component = app.generatedComponent() as AppComponent
        val users = component.userRepositoryProvider.get() as UserRepository
        runBlocking { users.register("ann@example.org", "secret-123", "Ann", "Smit", "+31612345678", false, "") }
        val session = runBlocking { users.localDataSource.loadSession() }

        // The stand-in's current deal: a running lot whose product may be bought directly.
        val deal = URL(rest + "auctions/currentDeal").readText()
        val lotId = Regex("\"lotId\":\"([^\"]+)\"").find(deal)!!.groupValues[1]
        val productId = Regex("\"productId\":\"([^\"]+)\"").find(deal)!!.groupValues[1]

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app is in the foreground: its socket connects (on a device as the process lifecycle starts, through the
        // manifest's start-up entry, which Robolectric does not run).
        val socket = (component.auctionSocketProvider.get() as AuctionSocket).socket
        socket.connect()
        (component.navigatorProvider.get() as Navigator).navigate(
            ShowMessageEvent(ActionDirectBuy(DirectBuy(lotId, productId, Price(49), null, false, "https://www.auctions-a.example/auction/$lotId", null)))
        )
        val screen = await {
            main.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<DirectBuyFragment>()
                .firstOrNull { it.view != null }
        }!!
        val binding = DataBindingUtil.getBinding<ItemDetailBinding>(screen.requireView())!!

        // Buying waits for the switch.
        await { binding.scrollView.takeIf { it.isShown } }!!
        assertFalse(binding.actionButton.isEnabled)
        binding.switchToggle.performClick()
        assertEquals("Buy now", await { binding.thirdButton.text?.toString()?.takeIf { it == "Buy now" } })
        assertTrue(binding.actionButton.isEnabled)

        await { socket.takeIf { it.connected() } }!!
        binding.actionButton.performClick()
        // The buy orders the product at the server stand-in; the order the server tells in the user's order room
        // gets its payment link, which opens in the browser, and the purchase is done.
        val orders = await {
            (URL(rest + "orders/my-orders?page=1&pageSize=10").openConnection() as HttpURLConnection).run {
                setRequestProperty("Cookie", "frontendSessionId=$session")
                inputStream.bufferedReader().readText()
            }.takeIf { it.contains("\"salesMethod\":\"DIRECT_BUY\"") }
        }!!
        val orderId = Regex("\"orderId\":\"([^\"]+)\"").find(orders)!!.groupValues[1]
        val browser = await { shadowOf(main).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.endsWith("/pay/$orderId"))
        assertEquals(LotState.PURCHASED, binding.viewModel!!.stateLiveData.value!!.lotState)
        // The screen confirms the purchase, with the order's payment button.
        assertEquals("Currently being bought", binding.nameText.text.toString())
        assertTrue(binding.paymentButton.isShown)
    }
}
