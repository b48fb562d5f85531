package repository

import app.auction.state.AuctionResultResolver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

/**
 * The detail's closed results as the user sees them (transformLatest): a closed lot becomes the
 * resolver's closed result (the user, and the laughing second the loser is offered, whose close
 * goes to [closings]); other results pass as they are.
 */
internal class AuctionResultMapper(
    private val repository: AuctionResultResolver,
    private val closings: MutableSharedFlow<AuctionDetailResult.Closed>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val result = value as AuctionDetailResult
        collector.emit(if (result is AuctionDetailResult.Closed) repository.resolveClosedAuction(result, closings) else result)
    }
}
