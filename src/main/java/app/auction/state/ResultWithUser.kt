/*
 * Combines a detail result with the latest lot id, closing event and user into the result to show.
 */
package app.auction.state

import com.brasario.models.common.user.User
import customer.Customer
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

internal class ResultWithUser :
    suspend (AuctionDetailResult, String?, ClosingEvent?, User?) -> AuctionDetailResult {

    override suspend fun invoke(
        result: AuctionDetailResult,
        lotId: String?,
        event: ClosingEvent?,
        user: User?
    ): AuctionDetailResult {
        // A LaughingSecond result with an AuctionClosedEvent becomes Closed. The lot id comes from
        // the event and the customer from the user, and orderIdPending is false.
        return if (result is AuctionDetailResult.LaughingSecond && event is AuctionClosedEvent) {
            val customer = if (user != null) {
                Customer(user.customerId, user.firstName, user.lastName)
            } else {
                null
            }
            AuctionDetailResult.Closed(
                result.auctionDetail,
                customer,
                user,
                result.hasNextLot,
                event.lotId,
                false,
                result.price
            )
        } else if (result is AuctionDetailResult.LaughingSecond && event is PlainClosedEvent) {
            // A plain close leaves the customer null, passes no lot id and marks the order id as
            // pending.
            AuctionDetailResult.Closed(
                result.auctionDetail,
                null,
                user,
                result.hasNextLot,
                orderIdPending = true,
                price = result.price
            )
        } else if (result is AuctionDetailResult.Closed) {
            // An already closed result keeps its data but takes the latest user and lot id, even
            // when these are null.
            result.copy(user = user, lotId = lotId)
        } else {
            // Every other pairing passes the result through untouched.
            result
        }
    }
}
