package searchresults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auction.mapper.Auction
import app.auction.state.AuctionSnapshot
import app.auction.ui.BaseViewModel
import app.continuation.SearchRepository
import app.user.repository.UserRepository
import fetch.FavoritesStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import resultitems.SearchResultsAdapterDelegate

/**
 * The auctions found for a query: searched when the query is set and again on a refresh or retry;
 * a failed search shows a retry row.
 */
class SearchResultsViewModel(
    private val searchRepository: SearchRepository,
    private val favoritesStore: FavoritesStore,
    private val userRepository: UserRepository,
    /** The opened lot, which the lot's page shows. */
    val auctionsSnapshotUseCase: AuctionSnapshot,
) : BaseViewModel() {

    /** The query searched for (set by the screen from its arguments). */
    val query = MutableLiveData<String>()

    val isRefreshing = MutableLiveData(false)

    private val results = MutableLiveData<List<Any>>(emptyList())

    /** The rows: the auctions found, each with its favourite state, or a retry row after a failure. */
    val items: LiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        addSource(results) { value = it }
        addSource(query) { refresh() }
    }

    /** Searches the query again. */
    fun refresh() {
        val term = query.value ?: return
        isRefreshing.value = true
        viewModelScope.launch {
            results.value = try {
                // A guest has no favourites (and no favourite state).
                val favorites = if (userRepository.isLoggedIn()) favoritesStore.loadFavorites(null) else null
                searchRepository.searchAuctions(term).map { it.withFavorite(favorites?.contains(it.erpProductId)) }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                listOf(SearchResultsAdapterDelegate.Retry)
            }
            isRefreshing.value = false
        }
    }

    fun retry() = refresh()

    /** The end of the list: a search gives all its results at once, so there is nothing more to load. */
    fun onEndReached() = Unit

    /** Marks an auction as a favourite, or no longer, and shows the new state. */
    fun toggleFavorite(auction: Auction) {
        val favorite = auction.favorite != true
        viewModelScope.launch {
            try {
                if (favorite) favoritesStore.addFavorite(auction.erpProductId) else favoritesStore.removeFavorite(auction.erpProductId)
                results.value = results.value.orEmpty().map {
                    if (it is Auction && it.erpProductId == auction.erpProductId) it.withFavorite(favorite) else it
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // The favourite state stays as shown.
            }
        }
    }

    /** The auction with only its favourite state changed. */
    private fun Auction.withFavorite(favorite: Boolean?): Auction =
        Auction.`copy$default`(this, null, null, null, favorite, false, null, KEEP_ALL_BUT_FAVORITE)

    private companion object {
        /** copy's mask: keeps lotId (1), highestBidAmount (64), expireTime (128), isConnectionLost (16384) and theme (32768). */
        const val KEEP_ALL_BUT_FAVORITE = 1 or 64 or 128 or 16384 or 32768
    }
}
