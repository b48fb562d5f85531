package dashboard

/** What the dashboard shows of a customer's auctions: orders to pay, active lots, and two counts. */
data class DashboardSummary(
    val ordersToPay: Int,
    val activeLotIds: List<String>,
    val hasProductsToPay: Boolean,
    val auctionsCount: Int,
    val unreadCount: Int,
)
