/*
 * Runs BidAuctionRepository.fetchRecentAuctions over proxies that answer every call of their
 * service with one fixed response. Ann is logged in first through the user service. The bids
 * service then returns one running lot and three past products, and the auction detail service
 * returns lot l9 for the reopened chair. The assertions cover the order of bids, which past
 * products are kept, the amount conversion, and the won, reopened and unavailable flags.
 */
package app.bids

import androidx.test.core.app.ApplicationProvider
import app.settings.PhoneExtensionResolver
import app.user.repository.UserRepository
import bidding.PlaceBidUseCase
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.auction.bids.api.HistoricalBids
import com.brasario.models.auction.bids.api.HistoricalBids.CustomerBid
import com.brasario.models.auction.bids.api.RecentAuctions.LotWithBid
import com.brasario.models.auction.bids.api.RecentAuctionsResponse
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.auction.api.AuctionDetailResponse
import com.brasario.models.common.user.api.Customer
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.LoginResponse
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import login.LoginFlow
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService
import nl.brasario.auctionplatform.features.bids.BidsApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.data.LocalDataSource
import user.data.UserServiceWrapper
import com.brasario.models.auction.bids.api.RecentAuctions as RecentAuctionsApi

/** The bids screen's data: the running lots with their bids, highest first, and the user's past bids by product, with the lot that runs again. */
@RunWith(RobolectricTestRunner::class)
class BidAuctionRepositoryTest {
    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun recentAuctionsListRunningLotsAndTheUsersPastBids() = runBlocking {
        // The session is for customer c1, the same id Ann carries in the bids below.
        val session = CustomerSessionResponse("c1", "g1", "Ann", "Smit", "ann@example.org", "ACTIVE", "+31612345678")
        val users = UserRepository(
            UserServiceWrapper(api<UserApiService> { HammerObjectResponse(LoginResponse("s1", session, LoginFlow.LOGIN)) }),
            LocalDataSource(ApplicationProvider.getApplicationContext()),
        )
        users.login("ann@example.org", "secret", null)
        val bob = Customer("Bob", "Bos", null, "c2")
        val ann = Customer("Ann", "Smit", null, "c1")
        // The bid list comes lowest first, Bob's 100 then Ann's 150; the check below expects it
        // reversed.
        val lot = LotWithBid(
            highestBid = LotWithBid.Bid("b2", ann, 150),
            bidList = listOf(LotWithBid.Bid("b1", bob, 100), LotWithBid.Bid("b2", ann, 150)),
            lot = LotWithBid.Lot("l1", Product(erpProductId = "e1", productId = "p1", title = "Lamp"), Date(0L), "/l1"),
        )
        // Chair has one bid of 12000 and running lot l9, Table one bid of 9000 marked won and no
        // running lot, and Rug no bids at all.
        val past = listOf(
            HistoricalBids("e2", "Chair", null, listOf(CustomerBid("l2", 12000, Date(0L), false, null)), HistoricalBids.RunningLot("l9")),
            HistoricalBids("e3", "Table", null, listOf(CustomerBid("l3", 9000, Date(0L), true, "o1")), null),
            HistoricalBids("e4", "Rug", null, emptyList(), null),
        )
        // The chair is on auction again: its running lot is looked up by product.
        val reopened = HammerListResponse(listOf(AuctionDetailResponse.Lot(product = Product(erpProductId = "e2", productId = "p2", title = "Chair"), lotId = "l9", tsExpires = Date(0L), tsEmbargo = null, url = "/l9", fastBids = null)))
        val bidsApi = api<BidsApiService> { HammerObjectResponse(RecentAuctionsResponse(RecentAuctionsApi(listOf(lot)), past)) }
        // Every call to the auction detail service returns the list holding lot l9 for product e2.
        val repository = BidAuctionRepository(PhoneExtensionResolver(bidsApi), users, PlaceBidUseCase(api<AuctionDetailApiService> { reopened }))

        val recent = repository.fetchRecentAuctions()

        // single() fails unless exactly one running lot is returned.
        assertEquals("l1", recent.active.single().auction.lotId)
        assertEquals(listOf(150, 100), recent.active.single().bids.map { it.price })
        // A product the user no longer bids on is left out; the amounts are in whole euros.
        assertEquals(listOf("Chair", "Table"), recent.historic.map { it.title })
        // The chair's bid of 12000 comes out as 120.
        assertEquals(120, recent.historic[0].highestBid?.price)
        // The table's only bid was the one marked won.
        assertTrue(recent.historic[1].userWon)
        assertEquals("l9", recent.historic[0].reopenedAuction?.lotId)
        // The table has no running lot, so it counts as no longer available.
        assertTrue(recent.historic[1].isNoLongerAvailable)
    }
}
