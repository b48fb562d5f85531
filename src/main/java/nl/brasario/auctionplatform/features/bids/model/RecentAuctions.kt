/*
 * Groups active auctions with bid records and historic auctions with user bids.
 */
package nl.brasario.auctionplatform.features.bids.model

data class RecentAuctions(
    val active: List<GalmeLinAuction>,
    val historic: List<HistoricBidAuction>
)
