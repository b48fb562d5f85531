/*
 * Pairs an auction with its bid records, plus an optional selection and winner.
 */
package nl.brasario.auctionplatform.features.bids.model

import app.auction.mapper.Auction
import app.auction.mapper.BidRecord
import com.brasario.models.common.user.api.Customer

data class GalmeLinAuction(
    val auction: Auction,
    val bids: List<BidRecord>,
    val selectedBid: Int? = null,
    val winningCustomer: Customer? = null,
) {
    /**
     * Throws at construction when bids is empty; on a tie, the first record is kept.
     */
    val highestBid: BidRecord = bids.maxByOrNull { it.price }!!
}
