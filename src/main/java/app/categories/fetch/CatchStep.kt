package app.categories.fetch

import app.category6.CategoryRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.features.categories.model.NonCategory

/**
 * What the categories screen shows when loading fails ([kind] 0): the entries that are no category, then the
 * categories last loaded, none when there are none; the continuation is the lambda's own, as its callers pass it.
 */
class CatchStep(continuation: Continuation<*>?, private val repository: CategoryRepository, private val kind: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (kind != 0) throw IllegalArgumentException("CatchStep kind $kind")
        collector.emit(NonCategory.entries + repository.categoryCache.orEmpty())
    }
}
