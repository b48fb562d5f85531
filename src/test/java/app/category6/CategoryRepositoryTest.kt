/*
 * Exercises CategoryRepository over a categories API whose proxy answers from a map keyed by
 * method name. It covers location search, caching of the category tree, lookup by path, top
 * categories, and the picker built on the repository. Each repository() call makes a fresh
 * repository and proxy, but categoryCalls is shared across the whole test instance.
 */
package app.category6

import app.category.coroutine.CategoryPickerProvider
import app.messaging.AppDelegate
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.socket.AuctionSocket
import app.socket.LotDataSource
import bidding.PlaceBidUseCase
import com.brasario.models.auction.api.AuctionResponse
import com.brasario.models.auction.category.Category
import com.brasario.models.auction.category.api.CategoryResponse
import com.brasario.models.auction.category.api.LocationCategoryResponse
import com.brasario.models.auction.category.api.LocationCategoryResponse.AuctionAddress
import com.brasario.models.auction.category.api.LocationCategoryResponse.GeoLocation
import com.brasario.models.auction.category.api.LocationCategoryResponse.LocationLotResponse
import com.brasario.models.auction.category.api.LocationCategoryResponse.Supplier
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import crash.CrashReporter
import io.socket.client.IO
import io.socket.client.Manager
import java.net.URI
import datasource.CategoriesDataSource
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import messages.SocketMessage
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService
import nl.brasario.auctionplatform.features.categories.CategoriesApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import time.ServerTimeSource

@RunWith(RobolectricTestRunner::class)
class CategoryRepositoryTest {
    private var categoryCalls = 0

    /** The categories API answers from [answers] by method name, counting the category tree's loads. */
    private fun repository(answers: Map<String, Any?>): CategoryRepository {
        // getValue throws for a method missing from the map, so an unplanned API call fails the
        // test. Each getCategories call is counted before its answer is returned.
        val api = Proxy.newProxyInstance(CategoriesApiService::class.java.classLoader, arrayOf(CategoriesApiService::class.java)) { _, method, _ ->
            if (method.name == "getCategories") categoryCalls++
            answers.getValue(method.name)
        } as CategoriesApiService
        // The lot detail API answers null to every call.
        val detailApi = Proxy.newProxyInstance(AuctionDetailApiService::class.java.classLoader, arrayOf(AuctionDetailApiService::class.java)) { _, _, _ -> null } as AuctionDetailApiService
        return CategoryRepository(CategoriesDataSource(api), LotDataSource(socket()), PlaceBidUseCase(detailApi), ServerTimeSource { Date() }, CrashReporter(), AppDelegate(null, null))
    }

    /**
     * Throws on any read or write of a socket message, so no message can pass unnoticed.
     */
    private val unread = object : JsonAdapter<SocketMessage>() {
        override fun fromJson(reader: JsonReader): SocketMessage? = throw UnsupportedOperationException()
        override fun toJson(writer: JsonWriter, value: SocketMessage?) = throw UnsupportedOperationException()
    }

    /** An unconnected socket: the repository holds the lot source but doesn't use it here. */
    private fun socket(): AuctionSocket {
        val options = IO.Options().apply { path = "/ws/" }
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // The Handler is bound to the main looper.
        return AuctionSocket(cb.r_2(Manager(URI.create("http://localhost/"), options), "/", options), Handler(Looper.getMainLooper()), M9.M_2(Moshi.Builder().add(SocketMessage::class.java, unread).build()), owner, CrashReporter())
    }

    /**
     * A lot expiring at zero milliseconds, with product, ERP id and url derived from id.
     */
    private fun lot(id: String) = AuctionResponse(
        lotId = id, productId = "p$id", product = Product(erpProductId = "e$id", productId = "p$id", title = "Lot $id"),
        tsExpires = Date(0L), url = "/$id",
    )

    /**
     * Longitude is 4.0 plus the distance, so at(4, "near") lies at longitude 8.0, which the check
     * on b reads back.
     */
    private fun at(distance: Int, name: String) = AuctionAddress(Supplier(name, "$name town"), GeoLocation(52.0, 4.0 + distance), distance)

    /**
     * A node named by the uppercased tag, with id "id-" plus the tag, the given children as
     * sub-menus, and 3 as its fourth argument.
     */
    private fun tree(tag: String, url: String, vararg children: CategoryResponse) =
        CategoryResponse(tag.uppercase(), tag, "id-$tag", 3, children.toList(), url)

    @Test
    fun auctionsNearAPlaceShowTheReportedNearestLocationElseTheClosest() = runBlocking {
        // a reports no total but a nearest distance of 5, so far (5) is chosen over near (3), and
        // its two listed locations are counted. b reports a total of 7 and no nearest distance, so
        // the closest, near at 4, is chosen. c has no locations.
        val response = LocationCategoryResponse(
            categories = listOf(LocationCategoryResponse.CategoryResponse("Bikes", "bikes", "c1", "/bikes")),
            lots = listOf(
                LocationLotResponse(lot("a"), null, listOf(at(5, "far"), at(3, "near")), nearestDistance = 5),
                LocationLotResponse(lot("b"), 7, listOf(at(9, "far"), at(4, "near"))),
                LocationLotResponse(lot("c"), null),
            ),
        )
        val result = repository(mapOf("getAuctionsByLocation" to HammerObjectResponse(response))).getAuctionsByLocation(52.0, 4.0, "/bikes", 20)

        val (a, b, c) = result.locationAuctions
        assertEquals("far", a.nearestLocation?.placeName)
        // Without a total from the server, the locations given are counted.
        assertEquals(2, a.totalLocations)
        assertEquals("near" to 7, b.nearestLocation?.placeName to b.totalLocations)
        assertEquals(8.0, b.nearestLocation!!.location.longitude, 0.0)
        assertNull(c.nearestLocation)
        assertEquals(Category("c1", "bikes", "Bikes", null, emptyList(), "/bikes"), result.categories.single())
        assertEquals("/bikes", result.location?.name)

        // No data still answers with the place asked for.
        val empty = repository(mapOf("getAuctionsByLocation" to HammerObjectResponse<LocationCategoryResponse>())).getAuctionsByLocation(1.0, 2.0, "/x", 5)
        // An empty response yields no auctions, but the location still carries the longitude that
        // was asked for.
        assertEquals(0, empty.locationAuctions.size)
        assertEquals(2.0, empty.location!!.longitude, 0.0)
    }

    @Test
    fun theCategoryTreeIsCachedOnlyWhenAskedAndPathsAreFoundParentFirst() = runBlocking {
        val bikes = tree("bikes", "sport/bikes")
        val repository = repository(mapOf("getCategories" to HammerListResponse(listOf(tree("sport", "sport", bikes), tree("home", "home")))))

        // Two cached loads make one API call; a load with useCache = false goes back to the
        // server.
        assertEquals(listOf("sport", "home"), repository.loadCategories(useCache = true).map { it.tag })
        assertEquals("bikes", repository.loadCategories(useCache = true)[0].subMenuItems.single().tag)
        assertEquals(1, categoryCalls)
        repository.loadCategories(useCache = false)
        assertEquals(2, categoryCalls)

        // One trailing slash is dropped, and a child is found under its parent.
        assertEquals("id-bikes", repository.findCategoryByPath("sport/bikes/")?.id)
        // A path that matches no node gives null.
        assertNull(repository.findCategoryByPath("garden"))
        assertEquals(listOf("sport"), repository.getTopCategories(1).map { it.tag })
    }

    @Test
    fun theTopCategoriesAreThoseWithTheMostLots() = runBlocking {
        val counts = listOf("home" to 2, "sport" to 9, "art" to 5)
        // A flat tree whose fourth argument comes from each pair: home 2, sport 9, art 5.
        val repository = repository(mapOf("getCategories" to HammerListResponse(counts.map { (tag, lots) -> CategoryResponse(tag, tag, "id-$tag", lots, null, tag) })))
        // Top two by that count: sport (9), then art (5); home (2) is left out.
        assertEquals(listOf("sport", "art"), repository.getTopCategories(2).map { it.tag })
    }

    @Test
    fun thePickerShowsSubMenusOrTheParentsChildrenToClimbBackOut() = runBlocking {
        val all = Category("all", "all", "All", null, emptyList(), "/")
        val bikes = tree("bikes", "sport/bikes")
        // The provider and sport come from two separate repositories over the same tree. The
        // footer checks below therefore rely on equals, not on identity.
        val provider = CategoryPickerProvider(repository(mapOf("getCategories" to HammerListResponse(listOf(tree("sport", "sport", bikes))))), all)
        val sport = repository(mapOf("getCategories" to HammerListResponse(listOf(tree("sport", "sport", bikes))))).loadCategories(false).single()

        // A node with sub-menus lists them, and only All appears in the footer.
        val withMenu = provider.buildPickerInfo(sport)
        assertEquals(listOf("bikes"), withMenu.categories.map { it.tag })
        assertEquals(listOf(all), withMenu.footerCategories)

        // A leaf lists its parent's children, and the footer puts the parent before All so the
        // user can climb back out.
        val leaf = provider.buildPickerInfo(sport.subMenuItems.single())
        assertEquals(listOf("bikes"), leaf.categories.map { it.tag })
        assertEquals(listOf(sport, all), leaf.footerCategories)

        val orphan = Category("x", "x", "X", null, emptyList(), "/x")
        // A category absent from the tree is listed alone.
        assertEquals(listOf(orphan), provider.buildPickerInfo(orphan).categories)
    }
}
