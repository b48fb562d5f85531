package details

/** The auction of the day: its product and lot. */
data class DailyAuction(val productId: String, val lotId: String)
