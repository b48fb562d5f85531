/*
 * Parses socket messages with the generated Moshi adapters. The time-sync adapter takes its server
 * time from the data key and refuses a message without it, and the notification-settings adapter
 * skips keys it does not know.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import nl.brasario.auctionplatform.settings.model.NotificationSettingsJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SocketMessageJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun timeSyncReadsTheServerTimeFromDataAndSkipsOtherKeys() {
        // The top-level serverTime of 1 and the array under x are ignored, so 10500 comes from
        // data; writing the message back emits only the data key.
        val message = TimeSyncMessageJsonAdapter(moshi).fromJson("""{"serverTime":1,"data":10500,"x":[1]}""")!!
        assertEquals(10500L, message.serverTime)
        assertEquals("""{"data":10500}""", TimeSyncMessageJsonAdapter(moshi).toJson(message))
    }

    @Test(expected = JsonDataException::class)
    fun timeSyncWithoutDataIsRefused() {
        TimeSyncMessageJsonAdapter(moshi).fromJson("""{"serverTime":10500}""")
    }

    @Test
    fun notificationSettingsSkipUnknownKeysAndLeaveAbsentOnesNull() {
        val settings = NotificationSettingsJsonAdapter(moshi).fromJson("""{"other":{"a":1},"channelId":"bids"}""")!!
        assertEquals("bids", settings.channelId)
        assertNull(settings.galmeLinNotificationEnabled)
    }
}
