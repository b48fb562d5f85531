/*
 * Checks that the tracker holds events until global data arrives, then sends each one with global,
 * session and event fields merged into one payload. Sent events are read back from the log lines
 * Robolectric captures under the "Tealium" tag, so an empty log means nothing has been sent yet.
 */
package app.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brasario.auctionplatform.analytics.model.AnalyticsEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TealiumTrackerTest {

    /**
     * Builds a throwaway event whose name and data are returned exactly as given; the event_name
     * field in the payload is added by the tracker.
     */
    private fun event(name: String, data: Map<String, Any>) = object : TrackingEvent {
        override fun getName() = name
        override fun getData() = data
    }

    /**
     * Each captured log message counts as one sent event, and the assertions compare these strings
     * in full.
     */
    private fun sent() = ShadowLog.getLogsForTag("Tealium").map { it.msg }

    @Test
    fun eventsWaitForGlobalDataThenGoOutWithTheMergedPayload() {
        val tracker = TealiumTracker(ApplicationProvider.getApplicationContext<Application>(), "acc", "app",
            AnalyticsEnvironment.QA, "tealium")
        tracker.initialize()
        tracker.setSessionData(mapOf("session" to "s1"))
        tracker.trackEvent(event("bid_placed", mapOf("lot" to "1")))
        // Session data alone does not release the queue.
        assertEquals(emptyList<String>(), sent())

        tracker.setGlobalData(mapOf("site" to "nl"))
        assertEquals(listOf("acc/app: event bid_placed {site=nl, session=s1, event_name=bid_placed, lot=1}"), sent())
        // The flush also empties the tracker's queue, so the held event is not sent a second time.
        assertEquals(0, tracker.queue.size)

        // Once ready, an event is sent at once.
        tracker.trackEvent(event("favorite", emptyMap()))
        assertEquals(2, sent().size)
    }
}
