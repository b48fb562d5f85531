package app.categories.fetch

import app.category6.CategoryRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Emits the category tree for the categories screen, as the repository loads it (its copy in memory when it has one). */
class FetchStep(private val repository: CategoryRepository, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.loadCategories(true))
    }
}
