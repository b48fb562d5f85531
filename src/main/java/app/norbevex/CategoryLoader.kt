package app.norbevex

import androidx.lifecycle.viewModelScope
import com.brasario.models.auction.category.Category
import kotlinx.coroutines.launch

/**
 * Sets the [category]. When [refresh] is set, the running search is cancelled and started again.
 */
fun AuctionsMapViewModel.setCategory(category: Category?, refresh: Boolean) {
    // The category is emitted before the restart, so the new search starts after it changes.
    viewModelScope.launch {
        categoryState.emit(category)

        if (refresh) {
            // At most one search started here runs; the previous one is cancelled first.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                refreshAuctions()
            }
        }
    }
}
