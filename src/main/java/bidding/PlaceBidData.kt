package bidding

/** What the place-bid component shows: the quick bid amounts, the auction's colour theme and the compact form. */
class PlaceBidData(val bidOptions: List<Number>, val theme: String? = null, val compact: Boolean = false)
