/*
 * Places a bid on behalf of the notification and shows a failure toast only when the handler
 * reports BidFailed; any other result is ignored.
 */
package galmelin.notification

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.galmelin.model.GalmeLinAuction
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService
import app.auction.state.BidFailed
import app.auction.state.BidderInfo

internal suspend fun GalmeLinService.placeBidTask(auction: GalmeLinAuction, bidAmount: Int) {
    when (bidRequestHandler.placeBidWithRetry(auction.auction, bidAmount, BidderInfo.NOTIFICATION_CENTER)) {
        is BidFailed -> {
            // The toast is UI work, so it is launched on the Main dispatcher.
            coroutineScope.launch(Dispatchers.Main) {
                showBidFailedToast()
            }
        }
        else -> Unit
    }
}
