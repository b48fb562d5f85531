package support

import app.auction.customer.Customer
import com.brasario.models.common.user.api.Customer as ApiCustomer

/** The server's customer of a bid as the bid's bidder. */
object CustomerMapping {
    @JvmStatic
    fun toBidder(customer: ApiCustomer): Customer = Customer(customer.customerId, customer.firstName, customer.lastName)
}
