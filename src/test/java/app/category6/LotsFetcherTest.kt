/*
 * Calls LotsFetcher's load directly for append and refresh. The categories and lot detail APIs are
 * answered by reflection proxies that log every call into asked. The feed is an AuctionList whose
 * clock is fixed at 10_000 ms. Appended pages are merged into the feed, and a refresh renews only
 * the lots that expired before that time. If renewal fails, the feed is left as it was.
 */
package app.category6

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import app.auction.mapper.Auction
import app.auction.mapper.LotSummaryMapper
import bidding.PlaceBidUseCase
import com.brasario.models.auction.api.AuctionDetailResponse
import com.brasario.models.auction.api.AuctionResponse
import com.brasario.models.auction.category.api.CategoryDetailsResponse
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import api.ApiError
import crash.CrashReporter
import datasource.CategoriesDataSource
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService
import nl.brasario.auctionplatform.features.categories.CategoriesApiService
import nl.brasario.auctionplatform.features.category.model.SortingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category feed's paging: the next page joins the feed, and a refresh renews the lots that closed. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class LotsFetcherTest {
    private val now = Date(10_000L)
    /**
     * One entry per API call: the method name followed by its first four arguments for categories,
     * or by the product id list for lot details.
     */
    private val asked = mutableListOf<String>()

    private fun product(id: String) = Product(erpProductId = "e$id", productId = "p$id", title = "Lot $id")
    private fun lot(id: String, expires: Long) = AuctionResponse(lotId = id, productId = "p$id", product = product(id), tsExpires = Date(expires), url = "/$id")
    /**
     * Maps the response to a feed item the same way the fetcher's own results are mapped.
     */
    private fun summary(id: String, expires: Long): Auction = LotSummaryMapper.toSummary(lot(id, expires), false, false, 3)

    /**
     * pages maps the requested page number, the third argument, to its lots; getValue throws for
     * any page not listed.
     */
    private fun fetcher(feed: AuctionList, pages: Map<Int, List<AuctionResponse>>, failRenewal: Boolean = false): LotsFetcher {
        val api = Proxy.newProxyInstance(CategoriesApiService::class.java.classLoader, arrayOf(CategoriesApiService::class.java)) { _, method, args ->
            asked += "${method.name} ${args[0]} ${args[1]} ${args[2]} ${args[3]}"
            HammerObjectResponse(CategoryDetailsResponse(null, CategoryDetailsResponse.Blocks(pages.getValue(args[2] as Int)), false, null))
        } as CategoriesApiService
        val detailApi = Proxy.newProxyInstance(AuctionDetailApiService::class.java.classLoader, arrayOf(AuctionDetailApiService::class.java)) { _, method, args ->
            asked += "${method.name} ${args[0]}"
            if (failRenewal) throw ApiError("down")
            HammerListResponse((args[0] as List<*>).map { p ->
                val id = (p as String).removePrefix("p")
                // Each renewed lot keeps its product but gets the lot id plus "-next" and an
                // expiry of 99_000.
                AuctionDetailResponse.Lot(product = product(id), lotId = "$id-next", tsExpires = Date(99_000L), tsEmbargo = null, url = "/$id", fastBids = null)
            })
        } as AuctionDetailApiService
        return LotsFetcher("bikes", SortingMode.POPULARITY, feed, CategoriesDataSource(api), PlaceBidUseCase(detailApi), CrashReporter())
    }

    /**
     * A paging state whose single loaded page ends with nextKey, using a page size of 25.
     */
    private fun state(nextKey: Int?) =
        PagingState(listOf(LoadResult.Page(emptyList<Auction>(), null, nextKey)), null, PagingConfig(25), 0)

    @Test
    fun theNextPageJoinsTheFeedOnceAndAnEmptyOneEndsIt() = runBlocking {
        val feed = AuctionList(arrayListOf(summary("a", 50_000L)), { now })
        val fetcher = fetcher(feed, mapOf(2 to listOf(lot("a", 50_000L), lot("b", 50_000L)), 3 to emptyList()))

        // Asks for page 2 with page size 25. Lot a is already in the feed and is not added a
        // second time.
        val more = fetcher.load(LoadType.APPEND, state(2))
        assertEquals(false, (more as MediatorResult.Success).endOfPaginationReached)
        assertEquals(listOf("getCategory bikes popularity 2 25"), asked)
        assertEquals(listOf("a", "b"), feed.auctions.map { it.lotId })

        // The call goes out for page 3, and its empty answer ends pagination even though the
        // state's next key is null.
        assertTrue((fetcher.load(LoadType.APPEND, state(null)) as MediatorResult.Success).endOfPaginationReached)
        assertEquals("getCategory bikes popularity 3 25", asked.last())
    }

    @Test
    fun aRefreshRenewsOnlyTheClosedLotsAndAFailureKeepsTheFeed() = runBlocking {
        // a expired at 5_000, before the clock's 10_000, so only its product pa is renewed; b
        // expires at 50_000 and stays in its place.
        val feed = AuctionList(arrayListOf(summary("a", 5_000L), summary("b", 50_000L)), { now })
        assertTrue(fetcher(feed, emptyMap()).load(LoadType.REFRESH, state(null)) is MediatorResult.Success)
        assertEquals(listOf("getLotsByProductId [pa]"), asked)
        assertEquals(listOf("a-next", "b"), feed.auctions.map { it.lotId })

        val stale = AuctionList(arrayListOf(summary("c", 5_000L)), { now })
        // A failed renewal returns MediatorResult.Error and leaves c in the feed.
        assertTrue(fetcher(stale, emptyMap(), failRenewal = true).load(LoadType.REFRESH, state(null)) is MediatorResult.Error)
        assertEquals(listOf("c"), stale.auctions.map { it.lotId })
    }
}
