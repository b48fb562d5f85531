/*
 * Runs ChannelAssociator.associateChannel against a notification API whose answers are scripted
 * per call, with settings kept in an in-memory DataStore. With a kept channel id, it calls until
 * an answer is true, up to three calls. Null then true stops after two calls, and three false
 * answers use all three. Without a channel id it makes no call.
 */
package app.notifications

import androidx.datastore.core.DataStore
import app.messaging.TaggedHolder
import app.storage.HammerStorage
import com.brasario.models.common.api.HammerObjectResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.notification.NotificationApiService
import nl.brasario.auctionplatform.settings.model.HammerSettings
import nl.brasario.auctionplatform.settings.model.NotificationSettings
import org.junit.Assert.assertEquals
import org.junit.Test

/** The push channel is associated with the customer only when a channel id is kept, trying up to three times. */
class ChannelAssociatorTest {
    private class MemoryStore(settings: HammerSettings) : DataStore<HammerSettings> {
        override val data = MutableStateFlow(settings)
        override suspend fun updateData(transform: suspend (HammerSettings) -> HammerSettings) =
            transform(data.value).also { data.value = it }
    }

    /**
     * Answers each call with the next list entry and counts the calls. A call beyond the list's
     * end would throw IndexOutOfBoundsException.
     */
    private class Server(private val answers: List<Boolean?>) : NotificationApiService {
        var calls = 0
        override suspend fun associateChannelId() = HammerObjectResponse(answers[calls++])
    }

    /**
     * Makes a fresh associator and storage for each run; Unconfined runs the storage's work on
     * this thread.
     */
    private fun associate(channelId: String?, server: Server) = runBlocking {
        val settings = HammerSettings(notificationSettings = NotificationSettings(channelId, true))
        ChannelAssociator(TaggedHolder(server), HammerStorage(MemoryStore(settings), CoroutineScope(Dispatchers.Unconfined)))
            .associateChannel()
    }

    @Test
    fun associatesUntilTheServerAccepts() {
        // Null is not taken as acceptance, so a second call is made, and its true ends the
        // attempts; the third answer is never used.
        val accepted = Server(listOf(null, true, true))
        associate("ch-1", accepted)
        assertEquals(2, accepted.calls)

        val refused = Server(listOf(false, false, false))
        associate("ch-1", refused)
        assertEquals(3, refused.calls)
    }

    @Test
    fun withoutChannelIdNothingIsSent() {
        // The server would accept, but with a null channel id associateChannel makes no call at
        // all.
        val server = Server(listOf(true))
        associate(null, server)
        assertEquals(0, server.calls)
    }
}
