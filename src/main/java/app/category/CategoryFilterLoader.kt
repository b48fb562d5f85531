package app.category

import app.auction.mapper.Auction
import app.observer.ActionWrapper
import stream.refreshAuction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The favourite switch of an auction on the category page: the auction source refreshes it with the
 * new state, and a refusal is shown through the screen's events.
 */
class CategoryFilterLoader(
    private val viewModel: CategoryViewModel,
    private val auction: Auction,
    private val favorite: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.refreshAuction(auction, favorite, { }, { viewModel.events.postValue(ActionWrapper(it)) },
            { viewModel.events.postValue(ActionWrapper(it)) })
    }
}
