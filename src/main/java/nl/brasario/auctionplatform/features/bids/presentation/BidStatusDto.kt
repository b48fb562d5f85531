package nl.brasario.auctionplatform.features.bids.presentation

/** The user's bid status, which picks the toggle state the bids screen opens on: a live bid, a preview bid, or else past bids. */
enum class BidStatusDto {
    BID,
    BIDP
}
