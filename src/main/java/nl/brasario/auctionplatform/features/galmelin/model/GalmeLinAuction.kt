/*
 * Holds an auction with the current user and the last two bids, and derives from customer ids
 * whether the user leads, may bid or was just outbid.
 */
package nl.brasario.auctionplatform.features.galmelin.model

import com.brasario.models.common.user.User
import app.auction.mapper.Auction
import app.auction.mapper.BidRecord

data class GalmeLinAuction(
	val auction: Auction,
	val categoryId: String?,
	val previousBid: BidRecord?,
	val currentBid: BidRecord,
	val currentUser: User,
) {
	val isHighestBidder
		get() = currentBid.customer.customerId == currentUser.customerId

	/**
	 * False only when the user placed both the previous and the current bid.
	 */
	val canBid
		get() = previousBid?.customer?.customerId != currentUser.customerId || !isHighestBidder

	val wasJustOverBid
		get() = !isHighestBidder && previousBid?.customer?.customerId == currentUser.customerId

	/**
	 * A lot id of "42" gives 42; a non-numeric lot id falls back to its string hash code.
	 */
	val notificationId
		get() = auction.lotId.toIntOrNull() ?: auction.lotId.hashCode()
}
