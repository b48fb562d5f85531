/*
 * Tests HomeRepository against a HomeApiService built as a java.lang.reflect.Proxy. Each API call
 * is answered from a map keyed by method name and recorded in calls. The repository turns the home
 * page response into a page model whose order keeps only known block names, and adds the
 * recommendations when asked for personalized sections. It also fails on a page response without
 * data and sorts continue-bidding lots by closing time. calls is a shared field, so the first test
 * clears it before it builds its second repository.
 */
package app.continuation.fetch

import com.brasario.models.auction.api.AuctionResponse
import com.brasario.models.auction.banner.api.BannerResponse
import com.brasario.models.auction.home.api.ContinueBiddingResponse
import com.brasario.models.auction.home.api.HomeItemResponse
import com.brasario.models.auction.home.api.HomeRecommendationsResponse
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.Images
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import local.RemoteLocalDataSource
import nl.brasario.auctionplatform.features.home.HomeApiService
import order.OrderEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import remote.RemoteDataSource

class HomeRepositoryTest {
    /**
     * Method names in call order, each followed by its first argument in parentheses when that
     * argument is a String.
     */
    private val calls = mutableListOf<String>()

    private fun repository(answers: Map<String, Any?>): HomeRepository {
        val api = Proxy.newProxyInstance(HomeApiService::class.java.classLoader, arrayOf(HomeApiService::class.java)) { _, method, args ->
            calls += method.name + (args?.firstOrNull()?.takeIf { it is String }?.let { "($it)" } ?: "")
            // getValue throws for a method that is not in the map, so an unexpected API call fails
            // the test.
            answers.getValue(method.name)
        } as HomeApiService
        // With true passed to RemoteDataSource, the recorded getHomePage call carries the string
        // "tablet", as the first test expects.
        return HomeRepository(RemoteDataSource(api, true), RemoteLocalDataSource())
    }

    /**
     * Builds a minimal lot whose ids are derived from id: "t1" gives productId "pt1" and
     * erpProductId "et1"; expires defaults to the epoch.
     */
    private fun lot(id: String, expires: Long = 0L) = AuctionResponse(
        lotId = id, productId = "p$id", product = Product(erpProductId = "e$id", productId = "p$id", title = "Lot $id"),
        tsExpires = Date(expires), url = "/$id",
    )

    /**
     * The block order mixes two known entries with an unknown one, SOMETHING_NEW, and there is no
     * text banner.
     */
    private val home = HomeItemResponse(
        auctionOfTheDay = lot("day"), topFiveLots = listOf(lot("t1"), lot("t2")),
        marketingBanner = BannerResponse("b1", "Sale", null, "/sale", mapOf("1x" to Images.Image("https://cdn/b.png", 10, 5))),
        textBanner = null, blocksOrder = listOf("TOP_5_LOTS", "SOMETHING_NEW", "AOD1"),
    )

    @Test
    fun homePageJoinsThePageAndThePersonalizedSectionsInServerOrder() = runBlocking {
        val personal = HomeRecommendationsResponse(bidNoWin = listOf(lot("b")), similarBidNoWin = listOf(lot("sb")), bestsellers = listOf(lot("x")))
        // With true, the repository asks for the home page first and then for the recommendations,
        // as the next assertion checks.
        val page = repository(mapOf("getHomePage" to HammerObjectResponse(home), "getRecommendations" to HammerObjectResponse(personal)))
            .loadHomePage(true)

        assertEquals(listOf("getHomePage(tablet)", "getRecommendations"), calls)
        assertEquals("day", page.auctionOfTheDay?.lotId)
        assertEquals(listOf("t1", "t2"), page.topFiveLots.map { it.lotId })
        // bidNoWin and similarBidNoWin are joined, in that order, into one list.
        assertEquals(listOf("b", "sb"), page.bidNoWinAndSimilar.map { it.lotId })
        assertEquals(listOf("x"), page.bestsellers.map { it.lotId })
        assertEquals("https://cdn/b.png", page.banner?.image?.variants?.single()?.url)
        assertEquals("", page.banner?.html)
        assertNull(page.homeBanner)
        // An unknown block name is dropped; the others keep the server's order.
        assertEquals(listOf(OrderEntry.TOP_5_LOTS, OrderEntry.AOD1), page.order)

        // Both repositories in this test share calls, so it is emptied before the second run.
        calls.clear()
        // Without personalization only getHomePage is called, and the personalized list is empty,
        // not null.
        val plain = repository(mapOf("getHomePage" to HammerObjectResponse(home))).loadHomePage(false)
        assertEquals(listOf("getHomePage(tablet)"), calls)
        assertEquals(emptyList<Any>(), plain.bidNoWinAndSimilar)
    }

    @Test(expected = IllegalStateException::class)
    fun aHomePageWithoutDataFails(): Unit = runBlocking {
        // A response whose data is null makes loadHomePage throw IllegalStateException, the
        // exception the annotation expects.
        repository(mapOf("getHomePage" to HammerObjectResponse<HomeItemResponse>(null))).loadHomePage(false)
        // The trailing Unit makes runBlocking return Unit, matching the declared return type.
        Unit
    }

    @Test
    fun lotsToContinueBiddingOnComeEarliestClosingFirst() = runBlocking {
        fun bid(id: String, expires: Long) = ContinueBiddingResponse(
            false,
            ContinueBiddingResponse.Lot(id, "/$id", Date(expires), ContinueBiddingResponse.Lot.Product("p$id", "e$id", "Lot $id", Images(variants = emptyMap()))),
            ContinueBiddingResponse.Bid(12, null),
        )
        // The server sends the later lot first; the repository orders the lots by expiry, 1000
        // before 2000.
        val lots = repository(mapOf("getContinueBidding" to HammerListResponse(listOf(bid("late", 2000L), bid("soon", 1000L)))))
            .getContinueBiddingLots()
        assertEquals(listOf("soon", "late"), lots.map { it.lotId })
        // highestBid is taken from the bid's amount, 12.
        assertEquals(12, lots.first().highestBid)
        // A list response with null data yields an empty list rather than an error.
        assertEquals(emptyList<Any>(), repository(mapOf("getContinueBidding" to HammerListResponse<ContinueBiddingResponse>(null))).getContinueBiddingLots())
    }
}
