package auctions

import app.auction.customer.Customer
import java.util.Date

/**
 * One of the customer's own bids on a past auction: its amount in whole euros, whether it won,
 * when it was placed and the customer who placed it.
 */
data class UserBid(
    @JvmField val price: Int,
    val won: Boolean,
    @JvmField val date: Date,
    @JvmField val bidder: Customer,
)
