package app.home

import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.features.map.model.MapCategories

import kotlin.coroutines.Continuation

/**
 * The two-argument suspend transforms that the home, map, lot, bids and order flows combine or
 * fold their values with; [kind] picks the transform (the arity and continuation are the
 * lambda's own, as its callers pass them).
 */
class HomeTransforms(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : suspend (Any?, Any?) -> Any? {

    constructor(arity: Int, kind: Int, continuation: Continuation<*>?) : this(kind = kind, captured = null)

    /** The transform over [captured] (the scorecard's notifications use case) that the scorecard adapts. */
    constructor(captured: Any?, continuation: Continuation<*>?) : this(-1, captured)

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // The session flow first: each session change passes the auctions resource on again.
        1 -> second
        // The home page resource combined with the user: the resource is passed on again.
        2 -> first
        // Folds each value into the list of those before it.
        6 -> (first as List<*>) + listOf(second)
        // The resource in hand and its socket update: the update is the newer value.
        7, 9 -> second
        // The map's categories and the chosen one: the category strip's state.
        8 -> MapCategories(first as List<Category>, second as Category?)
        else -> Pair(first, second)
    }
}
