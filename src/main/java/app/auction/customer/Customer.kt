package app.auction.customer

/** The customer behind a bid. */
data class Customer(
    @JvmField val customerId: String,
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null,
) {
    /** First and last name joined by a space; missing or blank parts are left out. */
    fun getDisplayName(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
