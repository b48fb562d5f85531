package app.deeplink

import kotlin.coroutines.Continuation

/** Loads the lots the customer still bids on, the one that ends first at the top. */
class AuctionsLoader(private val dataSource: AuctionsDataSource, continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = dataSource.homeRepository.getContinueBiddingLots()
}
