package f2

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Shortened name of paging's multicast page data (internal to the served library): one page
 * data shared in [scope], its pages kept, through paging's public cachedIn.
 */
class Q_2<T : Any>(scope: CoroutineScope, parent: PagingData<T>) {
    val cached: Flow<PagingData<T>> = flowOf(parent).cachedIn(scope)
}
