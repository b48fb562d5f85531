/*
 * Follows one alarm from the database to its notification under Robolectric. It stores an alarm
 * for lot L7 and has the reminder scheduler emit it. It then checks that the single posted
 * notification opens RoutingActivity with a link that the auction feed resolves to that lot.
 */
package alarm2

import android.app.NotificationManager
import androidx.core.app.y0_2
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import feed.resolve
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity
import nl.brasario.auctionplatform.routing.ProductDeeplink
import nl.brasario.auctionplatform.storage.database.HammerDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An alarm's notification opens the lot's address (as the server gives it), which the splash takes as the lot's link. */
@RunWith(RobolectricTestRunner::class)
class AlarmLinkTest {
    @Test
    fun theAlarmOpensTheLot() {
        System.setProperty("backend.socketUrl", "http://127.0.0.1:1")
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val component = app.generatedComponent() as AppComponent
        // The insert runs on the IO dispatcher and completes before the scheduler is asked to
        // emit, so the alarm is there to be read.
        runBlocking(Dispatchers.IO) {
            (component.databaseProvider.get() as HammerDatabase).alarmDao()
                .insertAlarms(AlarmEntity("L7", "E7", Date(), "Bike", "https://www.auctions-a.example/auction/L7", null))
        }
        runBlocking { component.createReminderScheduler().emit("L7", app, y0_2(app)) }

        // single fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(RoutingActivity::class.java.name, app.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
        // The notification's data is the lot's web address as stored, and the feed turns it into a
        // product link with lot id L7 and no other parts.
        assertEquals(ProductDeeplink(emptyMap(), "L7", null, null), component.createAuctionFeed().resolve(open.data))
    }
}
