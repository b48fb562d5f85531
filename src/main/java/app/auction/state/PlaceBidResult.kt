package app.auction.state

/** Outcome of placing a bid ([BidRequestHandler.placeBidWithRetry]). */
sealed interface PlaceBidResult

data object BidAccepted : PlaceBidResult

/** The bid was refused or failed; message is the server's, when it gave one. */
data class BidFailed(val message: String?) : PlaceBidResult

/** Where a bid was placed from, as the bid events report it. */
enum class BidderInfo {
    AUCTION_DETAIL, STICKY_BID, FAST_BID, RECENT, ACTIVE_BIDS, NOTIFICATION_CENTER;

    val source: String get() = name
}
