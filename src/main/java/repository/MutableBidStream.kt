package repository

import app.auction.event.AuctionReconnectingEvent
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

/**
 * The detail's answer to the socket's connection events: while the lot's room is joined again
 * the detail shows it reconnecting (ConnectionChanged), and shows it plainly once it is back.
 */
object MutableBidStream : suspend (AuctionReconnectingEvent, AuctionDetailResult) -> AuctionDetailResult {
    override suspend fun invoke(event: AuctionReconnectingEvent, result: AuctionDetailResult): AuctionDetailResult =
        AuctionDetailResult.ConnectionChanged(result.auctionDetail, !event.isSucceed)
}
