package app.auction.state

import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

internal class OrderPendingCheck : suspend (FlowCollector<Any?>, AuctionDetailResult) -> Boolean {
    // Emits every result and stops after a closed one whose order id is no longer pending.
    override suspend fun invoke(collector: FlowCollector<Any?>, checkResult: AuctionDetailResult): Boolean {
        // Emits before deciding, so the result that ends the flow still reaches the collector.
        collector.emit(checkResult)
        return !(checkResult is AuctionDetailResult.Closed && !checkResult.orderIdPending)
    }
}
