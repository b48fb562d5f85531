/*
 * Runs startup housekeeping in sequence: it cancels expired alarms, deletes recent auctions older
 * than the retention window, checks for a user and then starts observing analytics property
 * changes.
 */
package app.injection

import alarm2.AuctionAlarmScheduler
import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.AuctionPlatformApp
import timing.TimeWindows
import java.util.Date

class StartupRefreshTask(
    private val app: AuctionPlatformApp
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (app.alarmRepository as AuctionAlarmScheduler).cancelExpired()
        // Drop recent auctions older than the retention window
        app.recentRepository.deleteRecentCurrentAuctions(
            Date(System.currentTimeMillis() - TimeWindows.RECENT_RETENTION_MILLIS)
        )
        app.refreshUserUseCase.hasUser()
        // Each step runs after the previous call returns within this coroutine, so observation
        // starts only after the earlier cleanup has finished.
        app.analyticsPropertyObserver.observeChanges()
    }
}
