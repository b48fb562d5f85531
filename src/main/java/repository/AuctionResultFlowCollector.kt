package repository

import com.brasario.models.common.user.User
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

/**
 * Combines the detail's latest values (kind 5: the result, the order id made for the lot, the
 * user's winning close of it and the signed-in user): a closed lot takes the user and, once the
 * server made it, the order id; a close the user won while the result was still open makes it
 * closed with the user as winner.
 */
class AuctionResultFlowCollector(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(result: Any?, orderId: Any?, closing: Any?, user: Any?): Any? {
        if (kind != 5) throw UnsupportedOperationException("AuctionResultFlowCollector kind $kind")
        val detail = result as AuctionDetailResult
        return when {
            detail is AuctionDetailResult.Closed ->
                detail.copy(currentUser = user as User?, orderId = orderId as String? ?: detail.orderId)
            closing is app.auction.event.AuctionClosedEvent && closing.lotId == detail.auctionDetail.lotId ->
                AuctionDetailResult.Closed(detail.auctionDetail, closing.customer, user as User?, closing.hasNextLot, orderId as String?)
            else -> detail
        }
    }
}
