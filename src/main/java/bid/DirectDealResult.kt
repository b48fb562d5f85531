package bid

/** The outcome of buying a lot's direct deal. */
sealed class DirectDealResult

/** Bought: [data] is the id the server gives the purchase. */
class BidSuccess(val data: String) : DirectDealResult()

/** Refused: [message] is the server's description, or null when none could be read. */
class BidFailure(val message: String?) : DirectDealResult()
