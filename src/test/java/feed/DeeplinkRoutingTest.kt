/*
 * Builds AuctionLostBinding over a CategoryRepository whose categories API is a proxy answering a
 * two-level tree, sport with bikes under it. The tests check that resolve maps each URI to its
 * deeplink type. resolveCategoryPath then turns a CategoryPathDeeplink into the CategoryDeeplink
 * it names or into HomeDeeplink, and query parameters carry through in both cases. The socket and
 * detail API are built only because the repository needs them.
 */
package feed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.socket.AuctionSocket
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.socket.client.IO
import io.socket.client.Manager
import java.net.URI
import messages.SocketMessage
import app.category6.CategoryRepository
import app.messaging.AppDelegate
import app.socket.LotDataSource
import bidding.PlaceBidUseCase
import com.brasario.models.auction.category.api.CategoryResponse
import com.brasario.models.common.api.HammerListResponse
import crash.CrashReporter
import datasource.CategoriesDataSource
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService
import nl.brasario.auctionplatform.features.categories.CategoriesApiService
import nl.brasario.auctionplatform.routing.CategoryDeeplink
import nl.brasario.auctionplatform.routing.CategoryPathDeeplink
import nl.brasario.auctionplatform.routing.HomeDeeplink
import nl.brasario.auctionplatform.routing.InfoPathDeeplink
import nl.brasario.auctionplatform.routing.JalviRioDeeplink
import nl.brasario.auctionplatform.routing.MagicLinkDeeplink
import nl.brasario.auctionplatform.routing.MyAuctionsDeeplink
import nl.brasario.auctionplatform.routing.PartnerInfoDeeplink
import nl.brasario.auctionplatform.routing.ProductDeeplink
import nl.brasario.auctionplatform.routing.ProductPreviewDeeplink
import nl.brasario.auctionplatform.routing.ResetPasswordDeeplink
import nl.brasario.auctionplatform.routing.SearchDeeplink
import nl.brasario.auctionplatform.routing.SettingsDeeplink
import nl.brasario.auctionplatform.routing.UrbanAirshipDeeplink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import si.AuctionDetailActions
import si.DeeplinkKind
import time.ServerTimeSource

/** The splash's deeplink router: home without a path, else the category the path names, else home again. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRoutingTest {

    /**
     * Both directions throw, so if any socket message were parsed or written during these tests it
     * would end with UnsupportedOperationException.
     */
    private val unread = object : JsonAdapter<SocketMessage>() {
        override fun fromJson(reader: JsonReader): SocketMessage? = throw UnsupportedOperationException()
        override fun toJson(writer: JsonWriter, value: SocketMessage?) = throw UnsupportedOperationException()
    }

    /** An unconnected socket: the repository holds the lot source but doesn't use it here. */
    private fun socket(): AuctionSocket {
        // The socket options use the /ws/ path, and the same options go to both the Manager and
        // the socket.
        val options = IO.Options().apply { path = "/ws/" }
        // LifecycleRegistry.createUnsafe skips the main-thread checks of a normal registry; the
        // owner only needs to exist for the socket's constructor.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // The Moshi instance given to the socket has only the throwing SocketMessage adapter
        // added.
        return AuctionSocket(cb.r_2(Manager(URI.create("http://localhost/"), options), "/", options), Handler(Looper.getMainLooper()), M9.M_2(Moshi.Builder().add(SocketMessage::class.java, unread).build()), owner, CrashReporter())
    }

    /** The feed over a categories API whose tree is sport > bikes. */
    private fun feed(): AuctionLostBinding {
        // A leaf category whose path is /sport/bikes; it is found only by descending from the
        // sport root.
        val bikes = CategoryResponse("BIKES", "bikes", "id-bikes", 3, emptyList(), "/sport/bikes")
        val tree = HammerListResponse(listOf(CategoryResponse("SPORT", "sport", "id-sport", 3, listOf(bikes), "/sport")))
        // getCategories answers the fixed tree, and every other method answers null.
        val api = Proxy.newProxyInstance(CategoriesApiService::class.java.classLoader, arrayOf(CategoriesApiService::class.java)) { _, method, _ ->
            if (method.name == "getCategories") tree else null
        } as CategoriesApiService
        // Every detail API call answers null; the bidding use case is built but never called here.
        val detailApi = Proxy.newProxyInstance(AuctionDetailApiService::class.java.classLoader, arrayOf(AuctionDetailApiService::class.java)) { _, _, _ -> null } as AuctionDetailApiService
        // The server time source returns the current Date.
        val repository = CategoryRepository(CategoriesDataSource(api), LotDataSource(socket()), PlaceBidUseCase(detailApi), ServerTimeSource { Date() }, CrashReporter(), AppDelegate(null, null))
        return AuctionLostBinding(repository, null, null, "site", "socket", CrashReporter(), null)
    }

    @Test
    fun noPathOpensHomeAndAPathIsLookedUpAsACategoryWithItsQuery() = runBlocking {
        val feed = feed()
        // A null URI gives HomeDeeplink(null); the site root with ?utm=mail gives HomeDeeplink
        // carrying the map utm to mail.
        assertEquals(HomeDeeplink(null), feed.resolve(null))
        assertEquals(HomeDeeplink(mapOf("utm" to "mail")), feed.resolve(Uri.parse("https://example.nl/?utm=mail")))

        // The trailing slash still matches the category at /sport/bikes, and sort=new is kept in
        // the resulting CategoryDeeplink's queryParameters.
        val path = feed.resolve(Uri.parse("https://example.nl/sport/bikes/?sort=new"))
        assertTrue(path is CategoryPathDeeplink)
        val category = feed.resolveCategoryPath(path as CategoryPathDeeplink)
        assertEquals("id-bikes", (category as CategoryDeeplink).category.id)
        assertEquals(mapOf("sort" to "new"), category.queryParameters)
    }

    @Test
    fun eachSiteAddressIsTheLinkOfItsScreen() {
        val feed = feed()
        // Appends the path to one site host, so each assertion pairs a site path with the deeplink
        // it resolves to.
        fun link(address: String) = feed.resolve(Uri.parse("https://www.auctions-a.example$address"))
        assertEquals(ProductDeeplink(emptyMap(), "L7", null, null), link("/auction/L7"))
        assertEquals(ProductPreviewDeeplink(mapOf("supplierId" to "s1"), "P1", "s1"), link("/auction/P1?supplierId=s1"))
        assertEquals(MyAuctionsDeeplink(emptyMap(), AuctionDetailActions.ORDERS), link("/myauctions/wonauctions.html"))
        assertEquals(UrbanAirshipDeeplink(emptyMap(), "m1"), link("/myauctions/inbox/m1"))
        // The encoded backUrl %2Fpay comes back decoded as /pay, both in the parameter map and in
        // the link's own field.
        assertEquals(MagicLinkDeeplink(mapOf("token" to "t", "backUrl" to "/pay"), "t", "/pay"), link("/magic-link?token=t&backUrl=%2Fpay"))
        assertEquals(ResetPasswordDeeplink(mapOf("token" to "t"), "t"), link("/reset-password?token=t"))
        assertEquals(InfoPathDeeplink(emptyMap(), DeeplinkKind.PLAY_AND_WIN), link("/info/play-and-win"))
        assertEquals(PartnerInfoDeeplink(emptyMap(), "S1"), link("/partner/S1"))
        // The fragment after # becomes the settings link's value, and the map stays empty.
        assertEquals(SettingsDeeplink(emptyMap(), "password"), link("/settings.html#password"))
        assertEquals(SearchDeeplink(mapOf("query" to "bike"), "bike"), link("/search?query=bike"))
        assertEquals(JalviRioDeeplink(emptyMap()), link("/veilingen/in-de-buurt"))
        // Without its token a magic link is no more than a path, which names no category.
        assertEquals(CategoryPathDeeplink(emptyMap(), "/magic-link"), link("/magic-link"))
    }

    @Test
    fun aPathThatNamesNoCategoryOpensHome() = runBlocking {
        val feed = feed()
        // /garden names no category in the tree, so resolveCategoryPath falls back to HomeDeeplink
        // while keeping x=1.
        val unknown = feed.resolve(Uri.parse("https://example.nl/garden?x=1")) as CategoryPathDeeplink
        assertEquals(HomeDeeplink(mapOf("x" to "1")), feed.resolveCategoryPath(unknown))
    }
}
