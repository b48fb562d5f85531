/*
 * Handles the two actions of the active-bid notification for the lot named in LOT_ID_EXTRA; an
 * intent without that id, or with any other action, does nothing. Both actions work on state
 * shared through the service: pendingAuctions, fetchJobs and the notifier's activeBids.
 */
package receivers

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import galmelin.notification.placeBidTask
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService

/**
 * The actions of the active-bid notification: a bid button places its amount on the lot, and
 * "remove from list" stops following the lot (the service stops with its last lot).
 */
class ActiveBidNotificationReceiver(private val service: GalmeLinService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val lotId = intent.getStringExtra("LOT_ID_EXTRA") ?: return
        when (intent.action) {
            "INCREASE_CURRENT_BID" -> service.pendingAuctions[lotId]?.let { auction ->
                val amount = intent.getIntExtra("BID_EXTRA", 0)
                // The bid runs in the service's scope; a missing BID_EXTRA bids 0, and a lot
                // absent from pendingAuctions places no bid.
                service.coroutineScope.launch { service.placeBidTask(auction, amount) }
            }

            "REMOVE_ACTIVE_BID_NOTIFICATION" -> {
                val auction = service.pendingAuctions.remove(lotId)
                service.fetchJobs.remove(lotId)?.cancel()
                val notifier = service.galmeLinNotificationManager
                notifier.activeBids.remove(lotId)
                // The lot held as lastLotId keeps its notification here; other lots have theirs
                // cancelled by id.
                if (auction != null && lotId != notifier.lastLotId) {
                    notifier.notificationManager.cancel(auction.notificationId)
                }
                if (service.pendingAuctions.isEmpty()) {
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    service.stopSelf()
                }
            }
        }
    }
}
