package nl.brasario.auctionplatform.features.galmelin.presentation

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.continuations.AuctionRepository
import app.injection.AppComponent
import app.messaging.AppDelegate
import app.user.repository.UserRepository
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.awaitIdle
import testsupport.startServer

/**
 * The active-bid service: a bid starts it for the lot, it loads the lot from the server and posts
 * its notification, whose bid button places the next bid and whose remove action stops it.
 */
@RunWith(RobolectricTestRunner::class)
class GalmeLinServiceTest {
    private val server = startServer()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
        System.clearProperty("backend.socketUrl")
    }

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    private fun http(method: String, path: String, body: String? = null, session: String? = null): String {
        val connection = URL("http://127.0.0.1:${server.restPort()}/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (session != null) connection.setRequestProperty("Cookie", "frontendSessionId=$session")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** The new customer's session. */
    private fun register(email: String, phone: String) = Regex("\"frontendSessionId\":\"([^\"]+)\"").find(http("POST", "customer/register",
        "{\"email\":\"$email\",\"password\":\"secret123\",\"firstName\":\"A\",\"lastName\":\"B\",\"phoneNumber\":\"$phone\"," +
            "\"newsletterOptin\":false,\"recaptcha\":\"x\"}"))!!.groupValues[1]

    private fun highestBid(lotId: String) =
        Regex("\"highestBidAmount\":(\\d+)").find(http("GET", "auctions?lotId=$lotId"))!!.groupValues[1].toInt()

    @Test
    fun aBidShowsTheLotsNotificationWhoseButtonsBidAndRemoveIt() {
        register("ann@example.test", "0612345678")
        val lotId = Regex("\"lotId\":\"([^\"]+)\"").find(http("GET", "auctions?productId=P1"))!!.groupValues[1]
        val component = app.generatedComponent() as AppComponent
        val title = runBlocking {
            (component.userRepositoryProvider.get() as UserRepository).login("ann@example.test", "secret123", null)
            val auctions = component.auctionRepositoryProvider.get() as AuctionRepository
            // An accepted bid starts the service for its lot (BidRequestHandler's hand-on).
            auctions.placeBid(lotId, highestBid(lotId) + 5, null)
            (component.lotRepositoryProvider.get() as AppDelegate).startGalmeLinService(lotId)
            auctions.getAuctionDetail(lotId).title
        }
        val bid = highestBid(lotId)
        val controller = Robolectric.buildService(GalmeLinService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // While it runs, the service follows the network, to read its lots again once the network is back.
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        assertTrue(network.networkCallbacks.isNotEmpty())

        // The lot's notification: its title, the two next bids and the remove action.
        val shown = awaitIdle { notifications.getNotification(1)?.takeIf { it.actions?.size == 3 } }!!
        assertEquals(title, shown.extras.getString(Notification.EXTRA_TITLE))
        // A tap opens the lot in the app: the site's address with the lot's path.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals("https://www.auctions-a.example/auction/ERP-P1", open.dataString)
        assertEquals(RoutingActivity::class.java.name, app.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
        val labels = shown.actions.map { it.title.toString().replace(Regex("[\\s\u00a0€]|,00"), "") }
        assertEquals(listOf("Bid${bid + 1}", "Bid${bid + 2}", "Removefromlist"), labels)

        // Another customer outbids her: the lot's socket room tells the service, whose notification offers the next two.
        awaitIdle { controller.get().lotDataSource?.socket?.takeIf { it.socket.connected() && it.roomListeners.containsKey("/lot/$lotId") } }
        Thread.sleep(300)
        val bob = register("bob@example.test", "0687654321")
        http("POST", "auctions/placeBid", "{\"lotId\":\"$lotId\",\"price\":${bid + 1},\"screenScrapes\":{}}", bob)
        val updated = awaitIdle { notifications.getNotification(1)?.takeIf { "${bid + 2}" in it.actions[0].title } }!!

        // Its second button bids three more than her bid, as the signed-in customer.
        updated.actions[1].actionIntent.send()
        assertEquals(bid + 3, awaitIdle { highestBid(lotId).takeIf { it == bid + 3 } })

        updated.actions[2].actionIntent.send()
        assertTrue(awaitIdle { shadowOf(controller.get()).isStoppedBySelf.takeIf { it } } == true)
        controller.destroy()
        assertTrue(network.networkCallbacks.isEmpty())
    }
}
