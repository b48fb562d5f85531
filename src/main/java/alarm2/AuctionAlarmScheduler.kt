/*
 * Turns an auction lot into a stored alarm row plus an exact AlarmManager alarm set two minutes
 * before the lot closes, and later posts a notification built from that stored row.
 * scheduleAuction loads and shrinks the lot's first image, inserts the row through alarmStore,
 * then hands it to scheduleAlarm, which maps the server-side trigger time onto the device clock.
 * Each lot's PendingIntent uses lotId.hashCode() as its request code, the same key that
 * cancelAlarm uses to find it and that emit uses as the notification id. Store calls run on
 * Dispatchers.IO, and AlarmManager calls run on the caller's thread.
 */
package alarm2

import alarm.AppComponentHolder
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.y0_2
import androidx.core.graphics.createBitmap
import app.alarm.AlarmSettingsHolder
import app.auction.mapper.Auction
import time.ServerTimeSource
import app.lot.errors.ExactAlarmPermissionException
import app.lot.errors.InvalidLotException
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.brasario.models.common.CdnImage
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.receiver.AlarmBroadcastReceiver

/**
 * Schedules exact alarms that fire shortly before an auction lot closes.
 */
class AuctionAlarmScheduler(
    private val alarmManager: AlarmManager,
    private val context: Context,
    val alarmStore: AppComponentHolder,
    @JvmField val localDataSource: AlarmSettingsHolder,
    private val timeProvider: ServerTimeSource,
) : AlarmRepository {

    /**
     * Returns null for a missing image or a failed load. Otherwise it returns a software bitmap
     * (allowHardware(false)) so the pixels can be scaled and drawn later, with the memory cache
     * off so each call decodes afresh.
     */
    private suspend fun loadBitmap(image: CdnImage?) : Bitmap? {
        if (image == null)
            return null

        var loadedBitmap: Bitmap? = null
        withContext(Dispatchers.IO) {
            val coil = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(image)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .allowHardware(false)
                .build()
            val drawable = (coil.execute(request) as? SuccessResult)?.drawable

            // If a bitmap already exists, keep it.
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: if (drawable != null) {
                // Create a new bitmap with the drawable's intrinsic dimensions.
                val hasSize = drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0
                // A drawable with no intrinsic size, such as a plain color, is drawn onto a 1×1
                // bitmap so that createBitmap never gets a zero dimension.
                val width = if (hasSize) drawable.intrinsicWidth else 1
                val height = if (hasSize) drawable.intrinsicHeight else 1
                createBitmap(width, height).also { bitmap ->
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
            } else {
                null
            }
            // The result is carried out through a captured var because the withContext block's own
            // value is not used.
            loadedBitmap = bitmap
        }
        return loadedBitmap
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeAlarms(): Flow<List<AlarmEntity>> = alarmStore.observeAlarms() as Flow<List<AlarmEntity>>

    override suspend fun cancelExpired() {
        // This takes the current emission of the alarm flow as a snapshot, assuming its elements
        // are AlarmEntity.
        val allAlarms = alarmStore.observeAlarms().first() as List<AlarmEntity>
        // An alarm counts as expired when its expiryTime lies before the server clock. The device
        // clock does not decide this.
        val expiredAlarms = allAlarms.filter { it.expiryTime.before(timeProvider.serverTime) }
        for (alarm in expiredAlarms) {
            withContext(Dispatchers.IO) { alarmStore.deleteAlarm(alarm) }
        }
    }

    /**
     * This removes the stored row first, then the pending alarm. The Intent carries no extra here,
     * yet it still matches the one from scheduleAlarm, because PendingIntent matching ignores
     * extras and the component and request code are the same.
     */
    override suspend fun cancelAlarm(lotId: String) {
        withContext(Dispatchers.IO) { alarmStore.deleteAlarm(lotId) }
        val intentAlarm = Intent(context, AlarmBroadcastReceiver::class.java)
        val alarmId = lotId.hashCode()
        val pi = PendingIntent.getBroadcast(
            context,
            alarmId,
            intentAlarm,
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        )
        alarmManager.cancel(pi)
    }

    override fun scheduleAlarm(alarm: AlarmEntity) {
        // Offset between the device clock and the server clock.
        val clockOffset = System.currentTimeMillis() - timeProvider.serverTime.time
        // For example, say the server reads 10:00:00 while the device reads 10:00:05, giving an
        // offset of +5000 ms. A lot expiring at 10:30:00 server time then gets a server trigger of
        // 10:28:00 and a device trigger of 10:28:05.
        val serverTriggerTime = alarm.expiryTime.time - TIME_WINDOW_MS
        val triggerAtMillis = serverTriggerTime + clockOffset

        // A trigger at or before the device's current time is rejected rather than scheduled.
        if (triggerAtMillis <= System.currentTimeMillis())
            throw InvalidLotException(alarm.lotId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms())
            throw ExactAlarmPermissionException(lotId = alarm.lotId)

        // FLAG_UPDATE_CURRENT with the per-lot request code means rescheduling a lot replaces both
        // the extra and the earlier alarm for that PendingIntent.
        val intentAlarm = Intent(context, AlarmBroadcastReceiver::class.java).apply { putExtra("EXTRA_AUCTION_ID", alarm.lotId) }
        val pi = PendingIntent.getBroadcast(
            context,
            alarm.lotId.hashCode(),
            intentAlarm,
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // RTC_WAKEUP together with the allow-while-idle variant lets the alarm fire on
            // wall-clock time even when the device is dozing.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                pi
            )
        else
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi)
    }

    override suspend fun scheduleAuction(auction: Auction) {
        // Reject lots whose alarm time has already passed.
        val startTime = Date(auction.expireTime.time - TIME_WINDOW_MS)
        // This is the same two-minute rule as in scheduleAlarm, checked against server time before
        // any image is loaded.
        if(!startTime.after(timeProvider.serverTime)) throw InvalidLotException(auction.lotId)

        var bm = loadBitmap(auction.images.firstOrNull() as CdnImage?)
        // If either side reaches 200, the longer side becomes 200 and the other side keeps the
        // aspect ratio. For example, a 400×800 image becomes 100×200 with scale 0.25, and 600×300
        // becomes 200×100 with scale 1/3.
        if (bm != null && (bm.width >= 200 || bm.height >= 200)) {
            val dstWidth = if (bm.height > bm.width) 200f / bm.height * bm.width else 200f
            val dstHeight = if (bm.height > bm.width) 200f else 200f / bm.width * bm.height

            // Calculate the scale factors for width and height
            val scaleWidth = dstWidth / bm.width
            val scaleHeight = dstHeight / bm.height

            // Create a matrix for the scaling and apply it
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)

            // Resize the bitmap
            bm = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, false)
        }

        // The alarm keeps the real expireTime. The two-minute lead is subtracted only when the
        // trigger time is computed.
        val alarm = AlarmEntity(
            lotId = auction.lotId,
            erpId =  auction.erpProductId,
            expiryTime = auction.expireTime,
            title = auction.title,
            url = auction.path,
            image = bm
        )

        // The row is stored (off the main thread, as Room asks) before scheduling, so it stays stored if scheduleAlarm throws.
        withContext(Dispatchers.IO) { alarmStore.insertAlarms(alarm) }
        scheduleAlarm(alarm)
    }

    /** Shows the alarm of [auctionId] (its lot's title and image), when notifications are allowed. */
    override suspend fun emit(auctionId: String, context: Context, notificationManager: y0_2) {
        // Returns quietly when no row is stored for this id.
        val alarm = withContext(Dispatchers.IO) { alarmStore.findAlarm(auctionId) } ?: return
        if (!notificationManager.a()) return
        // Re-creating a channel with an existing id leaves it in place, so this can run on every
        // emit.
        notificationManager.manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.alarm_channel_name))
                .build()
        )
        // Tapping the notification opens the lot's stored url, limited by setPackage to this app's
        // own activities.
        val open = PendingIntent.getActivity(
            context,
            alarm.lotId.hashCode(),
            Intent(Intent.ACTION_VIEW, Uri.parse(alarm.url)).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(alarm.title)
            .setContentText(context.getString(R.string.alarm_notification_text))
            .setLargeIcon(alarm.image)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        try {
            // Using the lot's hash as the id means a second emit for the same lot replaces the
            // earlier notification instead of stacking a new one.
            notificationManager.manager.notify(alarm.lotId.hashCode(), notification)
        } catch (denied: SecurityException) {
            // The notification permission was taken back after the check above.
        }
    }

    companion object {
        private const val CHANNEL_ID = "auction_alarms"

        /**
         * This is 120000 ms, the lead time before expiry used by both scheduleAuction and
         * scheduleAlarm.
         */
        private val TIME_WINDOW_MS = TimeUnit.MINUTES.toMillis(2)

        const val DEFAULT_FLAGS = 0
    }
}
