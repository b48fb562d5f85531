package transforms

import app.auction.event.AuctionClosedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

/**
 * A stage of the auction detail's side flows, by kind: 9 keeps a lot room's closing events, 10
 * takes the first value only (a lot's order is made once).
 */
class FlowStage(source: Flow<Any?>, kind: Int) : Flow<Any?> by when (kind) {
    9 -> source.filter { it is AuctionClosedEvent }
    10 -> source.take(1)
    else -> throw UnsupportedOperationException("FlowStage kind $kind")
}
