package search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The history page's "Clear search history" row: the searched terms are deleted, so the page's list empties. */
class SearchLoadCoroutine(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchRepository.clearSearchHistory()
}
