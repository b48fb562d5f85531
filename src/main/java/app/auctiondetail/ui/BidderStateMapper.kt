package app.auctiondetail.ui

import app.auction.event.LaughingSecondOrderEvent
import app.auction.mapper.AuctionDetail
import app.auction.mapper.hasBidFrom
import app.auction.mapper.isHighestBidBy
import app.auction.state.OutbidEvent
import app.observer.ActionWrapper
import com.brasario.models.common.user.User
import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.features.auctiondetail.model.BidderState

/**
 * Maps upstream items before handing them to the downstream collector.
 *
 *  - kind 0: an AuctionDetail becomes the user's BidderState wrapped in an ActionWrapper;
 *    nothing is emitted when neither state applies
 *  - otherwise: a LaughingSecondOrderEvent of the user becomes an OutbidEvent, any other one null
 */
internal class BidderStateMapper(
    private val delegate: FlowCollector<Any?>,
    private val user: User,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val auctionDetail = value as AuctionDetail
                val mapped = when {
                    // The highest-bid check must come first. A user holding the top bid also has a
                    // bid, so swapping the order would report OVERBID.
                    auctionDetail.isHighestBidBy(user) -> ActionWrapper(BidderState.HIGHEST_BID)
                    auctionDetail.hasBidFrom(user) -> ActionWrapper(BidderState.OVERBID)
                    else -> null
                }
                if (mapped != null) {
                    delegate.emit(mapped)
                }
            }
            else -> {
                val event = value as LaughingSecondOrderEvent
                val mapped = if (event.customerId == user.customerId) OutbidEvent(event.orderId) else null
                // Unlike kind 0, null is still emitted downstream for events of other customers.
                delegate.emit(mapped)
            }
        }
    }
}
