/*
 * Runs the auctions map view model against a local test server, using the app's generated
 * injection component. A user is registered, the view model is taken from SwitchingProvider, and
 * the map is filled for one category over almost the whole globe. After a bid is posted to the
 * server, focusing the found auction's marker loads it again with the raised highest bid. Clearing
 * the focus leaves auctionsState null, even after a further bid.
 */
package app.norbevex

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.injection.ProviderHolder
import app.injection.ServiceProviders
import app.injection.SwitchingProvider
import com.brasario.models.auction.category.Category
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.map.presentation.focusMarker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.awaitIdle
import testsupport.registerAnn
import testsupport.startServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The auctions map's marker focus: the stand-in's auctions of a category in the shown area; a
 * focused marker's auction is loaded again (its latest bid); clearing the focus clears it.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionsMapFocusTest {
    /**
     * Started when the instance is created. JUnit makes one instance per test, so each test gets
     * its own server, and stop shuts it down afterwards.
     */
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * Posts a JSON bid for the lot at the given price, with the session as a cookie, and returns
     * the HTTP status. Reading responseCode completes the request.
     */
    private fun bid(session: String?, lotId: String, price: Int) =
        (URL("http://127.0.0.1:${server.restPort()}/auctions/placeBid").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Cookie", "frontendSessionId=$session")
            outputStream.write("""{"lotId":"$lotId","price":$price}""".toByteArray())
            responseCode
        }

    @Test
    fun aFocusedMarkerShowsItsAuctionLoadedAgain() {
        val component = ApplicationProvider.getApplicationContext<AuctionPlatformApp>().generatedComponent() as AppComponent
        val session = registerAnn(component)
        val holder = component.retainedComponentBuilders.get().build() as ProviderHolder
        val model = SwitchingProvider(component, ServiceProviders(component, holder, null, SavedStateHandle()), 8).get() as AuctionsMapViewModel

        // The phones in the whole world: the stand-in's running phone lot.
        model.latLngBounds = LatLngBounds(LatLng(-89.0, -179.0), LatLng(89.0, 179.0))
        model.selectedCategoryState.value = Category("11", "phones", "Phones", null, emptyList(), "/category/phones")
        // refreshAuctions suspends, so it runs inside runBlocking. single() fails unless exactly
        // one auction matches the category and bounds.
        runBlocking { model.refreshAuctions() }
        val auction = model.auctions.single()
        assertEquals("Smartphone 128 GB", auction.title)

        // A bid placed since the markers came: the focused auction is loaded again with it.
        assertEquals(200, bid(session, auction.lotId, auction.highestBidAmount + 1))
        // The focusing runs in the view model's own scope, and its job is kept in focusJob.
        model.focusJob = model.viewModelScope.launch { model.focusMarker(auction.toLatLng()) }
        // The test expects awaitIdle to give a non-null value once auctionsState holds the auction
        // with its highest bid raised by one.
        assertNotNull(awaitIdle { model.auctionsState.value?.takeIf { it.highestBidAmount == auction.highestBidAmount + 1 } })

        // Clearing the focus stops following the auction.
        model.focusMarker()
        // A further bid after clearing, which would show up if the auction were still being
        // followed.
        bid(session, auction.lotId, auction.highestBidAmount + 2)
        // Idling the looper, sleeping 300 ms and idling again gives any background reload time to
        // land before the null check.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.auctionsState.value)
    }
}
