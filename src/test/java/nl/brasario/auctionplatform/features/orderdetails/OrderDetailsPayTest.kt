package nl.brasario.auctionplatform.features.orderdetails

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.user.repository.UserRepository
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import navigation.MessageResource
import navigation.Navigator
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL

/** The order details of an order awaiting payment: its pay button opens the order's payment link in the browser. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsPayTest {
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
    fun payingAnUnpaidOrderOpensItsPaymentLink() {
        val rest = "http://127.0.0.1:${server.restPort()}/"
        System.setProperty("backend.url", rest)
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val component = app.generatedComponent() as AppComponent
        val users = component.userRepositoryProvider.get() as UserRepository
        runBlocking { users.register("ann@example.org", "secret-123", "Ann", "Smit", "+31612345678", false, "") }
        val session = runBlocking { users.localDataSource.loadSession() }

        // An order awaiting payment: the stand-in's current deal, bought directly.
        val lotId = Regex("\"lotId\":\"([^\"]+)\"").find(URL(rest + "auctions/currentDeal").readText())!!.groupValues[1]
        (URL(rest + "auctions/directBuy").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Cookie", "frontendSessionId=$session")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("{\"lotId\":\"$lotId\"}".toByteArray()) }
            assertEquals(200, responseCode)
        }
        val orders = (URL(rest + "orders/my-orders?page=1&pageSize=10").openConnection() as HttpURLConnection).run {
            setRequestProperty("Cookie", "frontendSessionId=$session")
            inputStream.bufferedReader().readText()
        }
        val orderId = Regex("\"orderId\":\"([^\"]+)\"").find(orders)!!.groupValues[1]

        // Its details: the status row shows the pay button.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (component.navigatorProvider.get() as Navigator).navigate(MessageResource(R.id.nav_order_details, bundleOf("orderId" to orderId), null))
        val screen = await {
            main.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<OrderDetailsFragment>()
                .firstOrNull { it.view != null }
        }!!
        val pay = await { screen.requireView().findViewById<Button>(R.id.btn_make_payment)?.takeIf { it.isShown } }!!

        pay.performClick()
        val browser = await { shadowOf(main).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.endsWith("/pay/$orderId"))
    }
}
