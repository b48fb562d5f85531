package detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

/**
 * The detail's results with the laughing second's close (kind 1, transformLatest): a result is
 * shown, and after a laughing-second offer the closed result that ends it ([closings]) follows.
 */
class SharedResultCollector(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val closings: MutableSharedFlow<AuctionDetailResult.Closed>,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (kind != 1) throw UnsupportedOperationException("SharedResultCollector kind $kind")
        collector.emit(value)
        if (value is AuctionDetailResult.LaughingSecond) collector.emitAll(closings)
    }
}
