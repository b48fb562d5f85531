package app.categories.fetch

import app.category6.CategoryRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.features.categories.model.NonCategory

/**
 * Emits the categories screen's rows: the entries that are no category ("in your area"), then the category tree as
 * the repository loads it (its copy in memory when it has one).
 */
class FetchStep(private val repository: CategoryRepository, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(NonCategory.entries + repository.loadCategories(true))
    }
}
