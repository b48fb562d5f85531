package app.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * The paging differ of a paged list section: paging's own presenter of the section's rows, which
 * tells the section's group of each change.
 */
class PagedItemsPresenter(private val section: TransformedItemAdapter) : PagingDataPresenter<Any>() {
    override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {
        section.groupDataObserver?.run()
    }

    /**
     * Shows the latest page data of [flow], each value turned into its row by [transform] (the section's
     * [TransformCollector]); newer page data replaces the one being shown.
     */
    suspend fun collectPages(flow: Flow<PagingData<Any>>, transform: suspend (Any) -> Any?) {
        flow.map { pages -> pages.map { value -> transform(value) ?: value } }.collectLatest { collectFrom(it) }
    }
}

/**
 * The paged section's reactions to its loads (the kinds of [ActionRunner]): a first load shows the
 * progress row (0); a finished one removes it and runs the section's start callback (1); the end of
 * the pages runs its stop callback (2); a failed load removes the progress row (3).
 */
class PagedLoadStates(private val section: PagedLoaderViewModel) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        when (val refresh = states.refresh) {
            is LoadState.Loading -> ActionRunner(section, 0).invoke()
            is LoadState.Error -> ActionRunner(section, 3).invoke()
            is LoadState.NotLoading -> {
                if (section.isLoading) ActionRunner(section, 1).invoke()
                if (refresh.endOfPaginationReached || states.append.endOfPaginationReached) ActionRunner(section, 2).invoke()
            }
        }
    }
}
