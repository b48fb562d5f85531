/*
 * Routes each detail result by type. An Open result goes to the resolver's wait for closing. A
 * Closed result is resolved against the shared closed-results flow and the outcome emitted. Any
 * other result is emitted unchanged.
 */
package app.auction.state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

internal class ResultDispatcher(
    private val owner: AuctionResultResolver,
    private val closedResults: MutableSharedFlow<out AuctionDetailResult>
) : suspend (FlowCollector<Any?>, AuctionDetailResult) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, result: AuctionDetailResult) {
        when (result) {
            is AuctionDetailResult.Open -> owner.awaitAuctionClosing(collector, result)
            is AuctionDetailResult.Closed -> {
                // The out-projected flow is cast so the resolver can accept it as a flow of Closed
                // values.
                collector.emit(
                    owner.resolveClosedAuction(
                        result,
                        closedResults as MutableSharedFlow<AuctionDetailResult.Closed>
                    )
                )
            }
            else -> collector.emit(result)
        }
    }
}
