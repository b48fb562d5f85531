package app.deeplink

import kotlinx.coroutines.flow.first

import kotlin.coroutines.Continuation

/** Loads the lots the customer still bids on, the one that ends first at the top. */
class AuctionsLoader(private val dataSource: AuctionsDataSource, continuation: Continuation<*>?) : suspend () -> Any? {
    // A guest bids on nothing: the lots are asked for only with a session.
    override suspend fun invoke(): Any? =
        if (dataSource.sessionStore.observe().first() == null) emptyList<Any>() else dataSource.homeRepository.getContinueBiddingLots()
}
