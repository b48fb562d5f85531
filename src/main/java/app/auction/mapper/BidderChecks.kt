@file:JvmName("BidderChecks")

package app.auction.mapper

import com.brasario.models.common.user.User

/** Whether the lot's highest bid is the user's. */
fun AuctionDetail.isHighestBidBy(user: User): Boolean =
    bidHistory.maxByOrNull { it.price }?.customer?.customerId == user.customerId

/** Whether the user placed any bid on the lot. */
fun AuctionDetail.hasBidFrom(user: User): Boolean = bidHistory.any { it.customer?.customerId == user.customerId }
