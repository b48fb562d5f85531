/*
 * Builds BelsaDexViewModel on in-memory stores and checks what it writes to the BelsaDexDetails
 * store and what it tracks. The settings store backs HammerStorage, which the server clock and its
 * time sync listener on a localhost socket share. The details store backs the preferences reached
 * through PlatformAdapter. Two promo checks run first, then start(true) and an enable-push action,
 * with the main looper drained before each set of assertions.
 */
package app.belsadex

import analytics.events.EnablePushNowAction
import android.os.Handler
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.analytics.ScreenEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.belsadex.model.BelsaDexDependencies
import app.category3.AnalyticsHolder
import app.events.ServerClock
import app.platform.PlatformAdapter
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
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import nl.brasario.auctionplatform.features.belsadex.model.BelsaDexDetails
import nl.brasario.auctionplatform.settings.model.HammerSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.PreferencesImpl

/** The notification promo keeps each answer with its date: a check counts an attempt, enabled push starts over. */
@RunWith(RobolectricTestRunner::class)
class NotificationPromoTest {
    /**
     * A DataStore held in a MutableStateFlow: updateData applies the transform to the current
     * value, publishes the result and returns it.
     */
    private class MemoryStore<T>(value: T) : DataStore<T> {
        override val data = MutableStateFlow(value)
        override suspend fun updateData(transform: suspend (T) -> T) = transform(data.value).also { data.value = it }
    }

    private val tracked = mutableListOf<TrackingEvent>()
    private val unread = object : JsonAdapter<SocketMessage>() {
        override fun fromJson(reader: JsonReader): SocketMessage? = throw UnsupportedOperationException()
        override fun toJson(writer: JsonWriter, value: SocketMessage?) = throw UnsupportedOperationException()
    }

    @Test
    fun answersAreCountedAndEnablingStartsOver() {
        // Dispatchers.Unconfined runs the storage's coroutines in the calling thread until their
        // first suspension.
        val storage = HammerStorage(MemoryStore(HammerSettings()), CoroutineScope(Dispatchers.Unconfined))
        val options = IO.Options().apply { path = "/ws/" }
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val socket = AuctionSocket(cb.r_2(Manager(URI.create("http://localhost/"), options), "/", options), Handler(Looper.getMainLooper()),
            M9.M_2(Moshi.Builder().add(SocketMessage::class.java, unread).build()), owner, CrashReporter())
        val clock = ServerClock(storage, TimeSyncListener(socket, storage))
        val details = MemoryStore(BelsaDexDetails())
        // Only trackEvent records anything, so screen tracking never shows up in the list checked
        // at the end.
        val tracker = object : Tracker {
            override fun getVendorName() = "test"
            override fun initialize() {}
            override fun release() {}
            override fun setGlobalData(map: MutableMap<String, Any>?) {}
            override fun setSessionData(map: MutableMap<String, Any>?) {}
            override fun trackEvent(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            override fun trackScreen(trackingEvent: ScreenEvent) {}
        }
        val promo = BelsaDexViewModel(PlatformAdapter(BelsaDexDependencies(PreferencesImpl(details)), clock), AnalyticsHolder(tracker, 1))

        promo.setPromoCheckedDate()
        promo.setPromoCheckedDate()
        shadowOf(Looper.getMainLooper()).idle()
        // Two checks in a row leave the count at 2, one per call, and set the check date.
        assertEquals(2, details.data.value.currentAttempt)
        assertNotNull(details.data.value.lastCheckDate)

        promo.start(true)
        promo.trackAction(EnablePushNowAction.instance)
        shadowOf(Looper.getMainLooper()).idle()
        // After start(true) and the enable-push action, the count is back at 0.
        assertEquals(0, details.data.value.currentAttempt)
        // Exactly one event is recorded, because the checks and start(true) track none.
        assertEquals(listOf<TrackingEvent>(EnablePushNowAction.instance), tracked)
    }
}
