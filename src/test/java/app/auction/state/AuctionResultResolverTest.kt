/*
 * Runs AuctionResultResolver against a real socket stack and user repository whose network
 * services are dynamic proxies, with a clock each test controls. A bid update must head the
 * history, and the close event must turn the lot closed with its winner. A closed lot then
 * resolves to a laughing-second offer for a losing bidder or stays closed for the winner.
 * awaitAuctionClosing must move an open lot to Closing once the clock passes its expiry.
 */
package app.auction.state

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.auction.customer.Customer
import app.auction.event.AuctionClosedEvent
import app.auction.event.BidUpdateEvent
import app.auction.mapper.AuctionDetail
import app.auction.mapper.BidRecord
import app.auction.mapper.HtmlContent
import app.auction.mapper.AuctionProduct
import app.continuations.AuctionRepository
import app.settings.PhoneExtensionResolver
import app.socket.AuctionSocket
import app.socket.LotDataSource
import app.time.ServerTimeSource
import app.user.repository.UserRepository
import bidding.PlaceBidUseCase
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.LoginResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import composite.CompositeDependency
import crash.CrashReporter
import fetch.FavoritesStore
import io.socket.client.IO
import io.socket.client.Manager
import java.lang.reflect.Proxy
import java.net.URI
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import login.LoginFlow
import messages.SocketMessage
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A closed lot is resolved for the signed-in user: a loser with laughing second gets the offer, others the closed lot. */
@RunWith(RobolectricTestRunner::class)
class AuctionResultResolverTest {
    /**
     * Every method of the proxied interface returns whatever answer gives for the method's name,
     * regardless of its arguments.
     */
    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Any conversion through this adapter throws UnsupportedOperationException, so these tests
     * pass only while no socket message is read or written through it.
     */
    private val unread = object : JsonAdapter<SocketMessage>() {
        override fun fromJson(reader: JsonReader): SocketMessage? = throw UnsupportedOperationException()
        override fun toJson(writer: JsonWriter, value: SocketMessage?) = throw UnsupportedOperationException()
    }

    /**
     * clock is a ServerTimeSource written as a lambda, so each test fixes or advances time itself;
     * the services passed in are proxies that answer null.
     */
    private fun resolver(users: UserRepository, clock: ServerTimeSource): AuctionResultResolver {
        val options = IO.Options().apply { path = "/ws/" }
        val client = cb.r_2(Manager(URI.create("http://localhost/"), options), "/", options)
        // createUnsafe skips the main-thread check on lifecycle changes, and this owner is never
        // moved past its initial state.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val socket = AuctionSocket(client, Handler(Looper.getMainLooper()), M9.M_2(Moshi.Builder().add(SocketMessage::class.java, unread).build()), owner, CrashReporter())
        return AuctionResultResolver(
            AuctionRepository(PlaceBidUseCase(api<AuctionDetailApiService> { null })), LotDataSource(socket), PhoneExtensionResolver(null),
            users, FavoritesStore(api { null }), clock, app.messaging.AppDelegate(null, null),
        )
    }

    /**
     * Only the expiry and bid history vary; the highest bid is fixed at 40 whatever the bids say.
     */
    private fun lot(expires: Date, bids: List<BidRecord>) = AuctionDetail(
        "e1", "p1", "Lamp", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, "l1", 40, null, null, null, Date(0L), expires, "/l1", bids, true, null, true, "", false, false, false, null, null, null,
        null, null, null, null, null,
    )

    /**
     * Every call to the user service proxy answers with a login for customer c1, so after login
     * the repository holds c1 as the current user.
     */
    private suspend fun signedIn(): UserRepository {
        val session = CustomerSessionResponse("c1", "g1", "Ann", "Smit", "ann@example.org", "ACTIVE", "+31612345678")
        val users = UserRepository(
            user.data.UserServiceWrapper(api<UserApiService> { HammerObjectResponse(LoginResponse("s1", session, LoginFlow.LOGIN)) }),
            user.data.LocalDataSource(ApplicationProvider.getApplicationContext()),
        )
        users.login("ann@example.org", "secret", null)
        return users
    }

    @Test
    fun closedLotResolvesToLaughingSecondForALoserAndStaysClosedForTheWinner() = runBlocking {
        val users = signedIn()
        // Clock 1000 against an expiry of 0 puts the lot past its close.
        val resolver = resolver(users) { Date(1_000L) }
        val bids = listOf(BidRecord("b1", "l1", 30, Customer("c1"), Date(0L)), BidRecord("b2", "l1", 40, Customer("c2"), Date(0L)))
        val detail = lot(Date(0L), bids)

        // Ann bid 30 and Bob won at 40: Ann is offered the lot at 42.
        val lost = resolver.resolveClosedAuction(AuctionDetailResult.Closed(detail, Customer("c2"), null, true, laughingSecondEligible = true), MutableSharedFlow())
        // c1 bid 30 and lost to c2's winning 40, and the offer made to c1 is 42.
        assertEquals(42, (lost as AuctionDetailResult.LaughingSecond).price)
        assertTrue(lost.hasNextLot)

        // As the winner she gets the closed lot, now carrying her as the current user.
        val won = resolver.resolveClosedAuction(AuctionDetailResult.Closed(detail, Customer("c1"), null, true, laughingSecondEligible = true), MutableSharedFlow())
        // Here the winner c1 is the signed-in user, so no offer is made and the lot stays Closed.
        assertTrue((won as AuctionDetailResult.Closed).didWinAuction)
        assertEquals("c1", won.currentUser?.customerId)
    }

    @Test
    fun aBidOnTheLotHeadsItsHistoryAndItsCloseNamesTheWinner() = runBlocking {
        val resolver = resolver(signedIn()) { Date(0L) }
        val first = BidRecord("b1", "l1", 30, Customer("c1"), Date(0L))
        val open = AuctionDetailResult.Open(AuctionDetail(
            "e1", "p1", "Lamp", null, null, "", HtmlContent("", false), null, emptyList<Any>(), emptyList<Any>(), null, null, null,
            emptyList<Any>(), null, null, null, emptyList<Any>(), null, null, null, "l1", 30, null, null, null, Date(0L), Date(Long.MAX_VALUE),
            "/l1", listOf(first), true, null, false, "", false, false, false, null, AuctionProduct(), null, null, null, null, null, null,
        ))

        // Bob's bid of 40 heads the history and is the highest bid; the same bid again, or one on another lot, changes nothing.
        val bid = BidRecord("b2", "l1", 40, Customer("c2"), Date(1L))
        // The new bid is placed before the existing one, and the highest bid follows it to 40.
        val updated = resolver.onBidUpdated(BidUpdateEvent(bid), open)
        assertEquals(listOf("b2", "b1"), updated.auctionDetail.bidHistory.map { it.id })
        assertEquals(40, updated.auctionDetail.highestBidAmount)
        // A bid whose id is already in the history, or one for lot l9, returns the state
        // unchanged.
        assertEquals(updated, resolver.onBidUpdated(BidUpdateEvent(bid), updated))
        assertEquals(updated, resolver.onBidUpdated(BidUpdateEvent(BidRecord("b3", "l9", 50, Customer("c3"), Date(2L))), updated))

        // The lot's close makes it closed, Bob the winner, with the final bids.
        val closed = resolver.onAuctionClosed(AuctionClosedEvent("l1", ArrayList(listOf(bid, first)), Customer("c2"), false, true, null), updated)
        // The close event's winner and final bid list replace the open state.
        assertEquals("c2", (closed as AuctionDetailResult.Closed).customer?.customerId)
        assertEquals(40, closed.auctionDetail.highestBidAmount)
    }

    @Test
    fun openLotIsShownUntilItsExpiryThenClosing() = runBlocking {
        val emitted = mutableListOf<AuctionDetailResult>()
        val collector = FlowCollector<AuctionDetailResult> { emitted.add(it) }
        val users = signedIn()
        val detail = lot(Date(1_000L), emptyList())

        // Already expired: straight to Closing.
        resolver(users) { Date(2_000L) }.awaitAuctionClosing(collector, AuctionDetailResult.Open(detail))
        // Clock 2000 against an expiry of 1000, so the open state is never emitted.
        assertEquals(listOf(AuctionDetailResult.Closing(detail)), emitted)

        // Open with 700 ms to go: shown open, then Closing once the clock passes the expiry.
        emitted.clear()
        var now = 300L
        // Each clock read returns now and then moves it 400 ms on (300, 700, 1100, ...), so time
        // passes only as the resolver asks; the expiry at 1000 is first passed on the third read,
        // and Open is emitted once, not once per read.
        resolver(users) { Date(now).also { now += 400 } }.awaitAuctionClosing(collector, AuctionDetailResult.Open(detail))
        assertEquals(listOf(AuctionDetailResult.Open(detail), AuctionDetailResult.Closing(detail)), emitted)
    }
}
