/*
 * Builds an AuctionSocket around a socket.io client whose lifecycle owner is left in its initial
 * state, then observes lot L1 through LotDataSource. Messages are fed straight to the
 * RoomMessageHandler that the observation registered. The collected events are compared with the
 * mapped bid and closed-auction events. Cancelling the collection must remove both the socket's
 * room listener and the handler.
 */
package app.socket

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.auction.customer.Customer
import app.auction.event.AuctionClosedEvent
import app.auction.event.BidUpdateEvent
import app.auction.event.Lot
import app.auction.mapper.BidRecord
import com.brasario.models.auction.api.Bid
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import crash.CrashReporter
import io.socket.client.IO
import io.socket.client.Manager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import messages.SocketMessage
import nl.brasario.auctionplatform.socket.api.AuctionClosedMessage
import nl.brasario.auctionplatform.socket.api.ClosedAuction
import nl.brasario.auctionplatform.socket.api.PlacedBid
import nl.brasario.auctionplatform.socket.api.PlacedBidMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI
import java.util.Date
import com.brasario.models.common.user.api.Customer as ApiCustomer

/** A lot's room messages, as the socket hands them to the room handler, become the lot's events. */
@RunWith(RobolectricTestRunner::class)
class LotRoomEventsTest {
    // Messages are handed to the room handler already read, so their JSON adapter is never used.
    private val unread = object : JsonAdapter<SocketMessage>() {
        override fun fromJson(reader: JsonReader): SocketMessage? = throw UnsupportedOperationException()
        override fun toJson(writer: JsonWriter, value: SocketMessage?) = throw UnsupportedOperationException()
    }

    private fun socket(): AuctionSocket {
        val options = IO.Options().apply { path = "/ws/" }
        val client = cb.r_2(Manager(URI.create("http://localhost/"), options), "/", options)
        // The owner never starts, so the socket stays unconnected.
        val owner = object : LifecycleOwner {
            // createUnsafe builds a registry without its main-thread checks.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        return AuctionSocket(client, Handler(Looper.getMainLooper()), M9.M_2(Moshi.Builder().add(SocketMessage::class.java, unread).build()), owner, CrashReporter())
    }

    @Test
    fun roomMessagesOfObservedLotsBecomeEventsUntilCollectionStops() = runBlocking {
        val socket = socket()
        val events = mutableListOf<Any?>()
        // Unconfined starts the collection at once on this thread, so the room listener exists
        // before the next line looks it up. Each handled message is added to events synchronously.
        val job = launch(Dispatchers.Unconfined) { LotDataSource(socket).observe(listOf("L1")).collect { events.add(it) } }
        // single() also fails the test if observing added more or fewer than one listener.
        val handler = socket.socket.listeners("roomMessage").single() as RoomMessageHandler
        val when_ = Date(1_000)
        val bidder = ApiCustomer("Ann", "Bee", null, "c1")

        handler.handleMessage(PlacedBidMessage("/lot/L1", PlacedBid("L1", null, 12, when_, null, 0, "b1", bidder)))
        // L2 is not observed, so this message yields no event, which the size check confirms.
        handler.handleMessage(PlacedBidMessage("/lot/L2", PlacedBid("L2", null, 13, when_, null, 0, "b2", bidder)))
        val closed = ClosedAuction(2, false, true, ClosedAuction.NextLot(null, "L9", when_, 5), "L1",
            listOf(Bid(12, when_, "b1", bidder)), true)
        handler.handleMessage(AuctionClosedMessage("/lot/L1", closed))

        // The expected record shows the mapping: the bid's id, lot, amount and time carry over,
        // the bidder becomes a Customer, and the currency is EUR.
        val record = BidRecord("b1", "L1", 12, "EUR", Customer("c1", "Ann", "Bee"), when_)
        assertEquals(BidUpdateEvent(record), events[0])
        // The closed event carries the mapped bid list, the bidder, the two flags and the next lot
        // L9.
        assertEquals(AuctionClosedEvent("L1", arrayListOf(record), Customer("c1", "Ann", "Bee"), true, true, Lot("L9", when_, 5)), events[1])
        assertEquals(2, events.size)

        job.cancel()
        // join waits for the cancellation to finish, so listener removal has run before the
        // checks.
        job.join()
        assertTrue(socket.roomListeners.isEmpty())
        assertTrue(socket.socket.listeners("roomMessage").isEmpty())
    }
}
