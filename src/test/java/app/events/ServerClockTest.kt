/*
 * Tests that a time sync message from the auction socket moves the server clock. TimeSyncListener
 * receives the message and writes an offset into HammerStorage, which keeps HammerSettings in an
 * in-memory DataStore, and ServerClock reads the offset from that storage. A first message a
 * minute ahead moves the clock, and a second one only 50 ms past the stored offset leaves the
 * offset unchanged.
 */
package app.events

import android.os.Handler
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.socket.AuctionSocket
import app.socket.TimeSyncListener
import app.storage.HammerStorage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import messages.SocketMessage
import crash.CrashReporter
import io.socket.client.IO
import io.socket.client.Manager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import nl.brasario.auctionplatform.settings.model.HammerSettings
import nl.brasario.auctionplatform.socket.api.TimeSyncMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI

/** The server clock the auction countdowns read: the socket's time sync moves it. */
@RunWith(RobolectricTestRunner::class)
class ServerClockTest {
    /**
     * updateData applies the transform to the current value and keeps the result, so the stored
     * offset can be read directly from data.value.
     */
    private class MemoryStore : DataStore<HammerSettings> {
        override val data = MutableStateFlow(HammerSettings())
        override suspend fun updateData(transform: suspend (HammerSettings) -> HammerSettings) =
            transform(data.value).also { data.value = it }
    }

    /**
     * Messages go straight to the listener in this test, so each adapter method just throws if it
     * is ever reached.
     */
    private val unread = object : JsonAdapter<SocketMessage>() {
        override fun fromJson(reader: JsonReader): SocketMessage? = throw UnsupportedOperationException()
        override fun toJson(writer: JsonWriter, value: SocketMessage?) = throw UnsupportedOperationException()
    }

    @Test
    fun timeSyncMovesTheClockOnlyPastSmallDrift() {
        val store = MemoryStore()
        // Dispatchers.Unconfined starts the storage's writes on the calling thread, so a write
        // that does not suspend is done before the next line reads it.
        val storage = HammerStorage(store, CoroutineScope(Dispatchers.Unconfined))
        val options = IO.Options().apply { path = "/ws/" }
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val socket = AuctionSocket(cb.r_2(Manager(URI.create("http://localhost/"), options), "/", options), Handler(Looper.getMainLooper()),
            M9.M_2(Moshi.Builder().add(SocketMessage::class.java, unread).build()), owner, CrashReporter())
        val sync = TimeSyncListener(socket, storage)
        val clock = ServerClock(storage, sync)

        // A server time one minute ahead of the device.
        sync.onMessage(TimeSyncMessage(System.currentTimeMillis() + 60_000))
        // The range allows up to a second below 60 000 ms for the time between building the
        // message and reading the clock.
        val ahead = clock.serverTime.time - System.currentTimeMillis()
        // The stored offset.
        assertTrue("ahead $ahead", ahead in 59_000..60_000)

        // The offset stored by the first sync.
        val stored = store.data.value.serverTimeOffset
        // A server time only 50 ms past the stored offset counts as small drift, so the offset is
        // kept as it is.
        sync.onMessage(TimeSyncMessage(System.currentTimeMillis() + stored + 50))
        assertEquals(stored, store.data.value.serverTimeOffset)
    }
}
