package app.auction.state

/** The user's laughing-second order on a lot, told to the detail screen by its order id. */
data class OutbidEvent(val orderId: String)
