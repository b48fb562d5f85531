package app.coroutines

import app.category.LoadingState
import app.category.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.features.category.model.CategoryPage

/**
 * One collector class for several operators, chosen by kind, over the three values it is built
 * with (the downstream collector or scope first, then two operands): SwitchableFlow's kinds 1 and 2
 * and its three-value form, CategoryHomeFlow's kind 3 over a session's states, and the snapshot
 * reader's kind 11 in y/CollectionCoroutine.
 * Kind 1 (SwitchableFlow's kind 0, the category page's load over its request) makes each loaded
 * page the request's loaded state. No file shows what the other kinds make of a collected value
 * (the resumption states of its emit, load and collect hold only their locals), so they are left
 * out: emit throws, naming the kind.
 */
class CategoryFlow(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                // The request's category, sorting and reload count carry over, as in its error state.
                val state = second as LoadingState
                (first as FlowCollector<Any?>).emit(SuccessState(state.category, state.sorting, state.reloadCount, value as CategoryPage))
            }
            else -> throw UnsupportedOperationException("CategoryFlow kind $kind: its work is shown in no file")
        }
    }
}
