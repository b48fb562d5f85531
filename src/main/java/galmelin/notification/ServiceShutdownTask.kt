/*
 * Loads the auction for an id and, only when loading throws, logs the error and stops this
 * service; a successful load leaves the service running.
 */
package galmelin.notification

import android.app.Service
import android.os.Build
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService

internal suspend fun GalmeLinService.serviceShutdownTask(auctionId: String) {
    val validationResult = runCatching {
        loadAuctionForLot(auctionId)
    }

    if (validationResult.isFailure) {
        logger.log { "serviceShutdownTask: failed to load auction, error: ${validationResult.exceptionOrNull()}" }

        // The flag overload needs API 24 (N); older versions use the deprecated boolean form,
        // where true also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        stopSelf()
    }
}
