package alarm2

import android.content.Context
import androidx.core.app.y0_2
import app.auction.mapper.Auction
import kotlinx.coroutines.flow.Flow
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity

/**
 * The auction alarms the user sets: kept with the lot's details, scheduled to go off shortly before
 * the lot closes, cancelled, and shown as a notification when one goes off.
 */
interface AlarmRepository {
    /** The alarms set, and again each time they change. */
    fun observeAlarms(): Flow<List<AlarmEntity>>

    suspend fun scheduleAuction(auction: Auction)

    suspend fun cancelAlarm(lotId: String)

    suspend fun cancelExpired()

    /** Sets the exact alarm of a stored [alarm] again (after a reboot). */
    fun scheduleAlarm(alarm: AlarmEntity)

    /** Shows the notification of the alarm of [auctionId] through [notificationManager], in [context]'s locale. */
    suspend fun emit(auctionId: String, context: Context, notificationManager: y0_2)
}
