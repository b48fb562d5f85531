package app.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The category screen's page requests (the only kind its callers build is 8): the latest value of
 * each flow (page number, category, sorting mode), combined by transform, a suspend function of the
 * three, once every flow has a value and again whenever one of them changes.
 */
class AuctionHeaderItem(
    private val flows: Array<Flow<Any?>>,
    @JvmField val kind: Int,
    private val transform: Any,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val combineThree = transform as suspend (Any?, Any?, Any?) -> Any?
        combine(*flows) { values -> combineThree(values[0], values[1], values[2]) }.collect(collector)
    }
}
