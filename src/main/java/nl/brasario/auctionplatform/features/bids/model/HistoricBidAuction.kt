/*
 * Holds a past auction's user bids and derives the highest bid, the win and availability from
 * them.
 */
package nl.brasario.auctionplatform.features.bids.model

import app.auction.mapper.Auction
import auctions.UserBid
import com.brasario.models.common.CdnImage

data class HistoricBidAuction(
    val title: String,
    val image: CdnImage? = null,
    val reopenedAuction: Auction?,
    val userBids: List<UserBid>,
    val orderId: String? = null
) {
    /**
     * Null when userBids is empty.
     */
    val highestBid: UserBid? = userBids.maxByOrNull { it.price }
    val userWon: Boolean
        get() = userBids.any { it.won } || orderId != null
    val isNoLongerAvailable: Boolean
        get() = reopenedAuction == null
}
