package galmelin.notification

import kotlinx.coroutines.delay
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService

internal suspend fun GalmeLinService.galmeLinExpiryWatcher(auctionId: String) {
    val expireTimeMs = pendingAuctions[auctionId]
        ?.auction?.expireTime?.time ?: return

    // Wait towards expiry, at most one minute at a time.
    var remaining = serverTimeProvider.remainingMillis(expireTimeMs)
    if (remaining > 0) {
        // With 150 s remaining, the waits are 60, 60 and 30 seconds.
        delay(remaining.coerceAtMost(60_000L))

        // After each wait, refresh the notification until the auction has ended.
        while (true) {
            remaining = serverTimeProvider.remainingMillis(expireTimeMs)

            pendingAuctions[auctionId]
                ?.let { galmeLinNotificationManager.showOrUpdateNotification(it) }

            if (remaining <= 0) break

            delay(remaining.coerceAtMost(60_000L))
        }
    }

    // Also reached when expiry had already passed, so the notification still gets one refresh.
    pendingAuctions[auctionId]
        ?.let { galmeLinNotificationManager.showOrUpdateNotification(it) }
}
