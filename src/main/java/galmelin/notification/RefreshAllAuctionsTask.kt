/*
 * Re-fetches every pending auction and acts on each result: an unavailable auction has its fetch
 * job cancelled, a failure keeps the cached data, and a success replaces the cached auction and
 * refreshes its notification.
 */
package galmelin.notification

import activebidresult.GalmeLinFailure
import galmelin.GalmeLinSuccess
import activebidresult.GalmeLinUnavailable
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService

internal suspend fun GalmeLinService.refreshAllAuctionsTask() {
    for ((auctionId, _) in pendingAuctions) {
        when (val result = getGalmeLinAuctionUseCase.getGalmeLinAuction(auctionId)) {
            GalmeLinUnavailable -> fetchJobs[auctionId]?.cancel()
            GalmeLinFailure -> { /* keep existing data */ }
            is GalmeLinSuccess -> {
                pendingAuctions[auctionId] = result.galmeLinAuction
                galmeLinNotificationManager.showOrUpdateNotification(result.galmeLinAuction)
            }
        }
    }
}
