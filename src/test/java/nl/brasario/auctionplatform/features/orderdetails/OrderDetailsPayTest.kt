/*
 * Tests the order details screen for an order set up over REST at a local server that is started
 * for each test. order() registers a customer, finds a lot, buys it directly and returns the new
 * order's id. Along the way it sets the session and lotId fields that get() and the assertions
 * read, so it must run before either of them. details() then opens the screen through the
 * Navigator and waits for its fragment's view. The tests check the pay button's browser link, the
 * download of a paid order's invoice and of a paid stay's voucher, and that the storage rationale
 * survives a rotation.
 */
package nl.brasario.auctionplatform.features.orderdetails

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import navigation.MessageResource
import navigation.Navigator
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment
import nl.brasario.auctionplatform.features.orderdetails.presentation.StorageRationaleDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.showsAgainAfterARotation
import testsupport.awaitIdle
import testsupport.fragments
import testsupport.registerAnn
import testsupport.startMain
import testsupport.startServer
import testsupport.tap
import testsupport.textViews
import testsupport.useWebView
import java.net.HttpURLConnection
import java.net.URL

/**
 * The order details of an order awaiting payment: its pay button opens the order's payment link in the browser; its
 * invoice, once it is paid, and a paid stay's voucher are downloaded by the download manager.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsPayTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * Property initializers run in declaration order, so server must stay declared above this line
     * for its port to be known here.
     */
    private val rest = "http://127.0.0.1:${server.restPort()}/"
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component = app.generatedComponent() as AppComponent
    /**
     * Both stay unset until order() runs; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var session: String
    private lateinit var lotId: String

    private fun get(path: String) = (URL(rest + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Cookie", "frontendSessionId=$session")
        inputStream.bufferedReader().readText()
    }

    /** A new customer's order awaiting payment (the stand-in's current deal, or [product]'s lot, bought directly): its id. */
    private fun order(product: String? = null): String {
        useWebView()
        session = registerAnn(component)!!
        // With no product this uses the server's current deal; otherwise it uses the lot of the
        // given product id.
        val lot = URL(rest + if (product == null) "auctions/currentDeal" else "auctions/lotsByProductId?productId=$product").readText()
        lotId = Regex("\"lotId\":\"([^\"]+)\"").find(lot)!!.groupValues[1]
        (URL(rest + "auctions/directBuy").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Cookie", "frontendSessionId=$session")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("{\"lotId\":\"$lotId\"}".toByteArray()) }
            // Reading responseCode sends the request and fails the test unless the buy was
            // accepted with 200.
            assertEquals(200, responseCode)
        }
        // The customer is new, so the first order on the first page of their orders is taken as
        // the one just made.
        return Regex("\"orderId\":\"([^\"]+)\"").find(get("orders/my-orders?page=1&pageSize=10"))!!.groupValues[1]
    }

    /** The order's details page. */
    private fun details(main: MainActivity, orderId: String): View {
        (component.navigatorProvider.get() as Navigator).navigate(MessageResource(R.id.nav_order_details, bundleOf("orderId" to orderId), null))
        return awaitIdle { fragments(main).filterIsInstance<OrderDetailsFragment>().firstOrNull { it.view != null } }!!.requireView()
    }

    @Test
    fun payingAnUnpaidOrderOpensItsPaymentLink() {
        val orderId = order()
        val main = startMain(app)
        // The status row shows the pay button; it opens the stand-in's payment page.
        val pay = awaitIdle { details(main, orderId).findViewById<Button>(R.id.btn_make_payment)?.takeIf { it.isShown } }!!

        pay.performClick()
        val browser = awaitIdle { shadowOf(main).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(rest + "pay/$orderId", browser.dataString)
    }

    @Test
    fun aPaidOrdersInvoiceIsDownloadedFromTheServer() {
        val orderId = order()
        // Fetching the order's payment page at the server pays the order before the app starts, so
        // the screen shows it as paid.
        URL(rest + "pay/$orderId").readText()
        val main = startMain(app)
        val screen = details(main, orderId)
        awaitIdle { screen.findViewById<Button>(R.id.btn_download_invoice)?.takeIf { it.isShown } }!!.performClick()

        // The download manager fetches the invoice of the order's lot from the stand-in, with the customer's session.
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The click does not hand the download's id to the test, so ids 0 to 9 are probed for the
        // first request the shadow holds.
        val id = awaitIdle { (0L..9L).firstOrNull { downloads.getRequest(it) != null } }!!
        val request = shadowOf(downloads.getRequest(id))
        assertEquals(rest + "orders/invoice?lotId=$lotId", request.uri.toString())
        // The session cookie's value must appear among the request's header values.
        assertTrue(request.requestHeaders.any { it.second == "frontendSessionId=$session" })
        assertTrue(get("orders/invoice?lotId=$lotId").startsWith("Invoice of order $orderId"))
        // Once it is downloaded, the file opens.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        val viewer = awaitIdle { shadowOf(main).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("content://downloads/all_downloads/$id", viewer.dataString)
    }

    @Test
    fun theStorageRationaleOutlivesARotation() {
        assertTrue(showsAgainAfterARotation(StorageRationaleDialogFragment {}))
    }

    @Test
    fun aPaidStaysVoucherIsDownloadedFromTheServer() {
        // Product P4's lot is the stay.
        val orderId = order("P4")
        URL(rest + "pay/$orderId").readText()
        val main = startMain(app)
        val screen = details(main, orderId)
        // The stay's line (no physical product) has its voucher once paid; the download manager fetches it.
        tap(awaitIdle { textViews(screen, visibleOnly = true).firstOrNull { it.text.toString() == "Voucher" } }!!)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val id = awaitIdle { (0L..9L).firstOrNull { downloads.getRequest(it) != null } }!!
        // The voucher id is the order id prefixed with V-, both in the download's address and in
        // the file the server returns.
        assertEquals(rest + "orders/voucher?voucherId=V-$orderId", shadowOf(downloads.getRequest(id)).uri.toString())
        assertTrue(get("orders/voucher?voucherId=V-$orderId").startsWith("Voucher V-$orderId"))
    }
}
