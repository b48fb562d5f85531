package auctions

/**
 * One of the customer's own bids on a past auction: its amount in whole euros and whether it won.
 */
data class UserBid(
    val price: Int,
    val won: Boolean,
)
