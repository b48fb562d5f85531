package search

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.account.welcome.ActionCategory
import app.auction.ui.BaseViewModel
import app.auction.ui.ErrorResult
import app.auction.ui.Result
import app.auction.ui.SuccessResult
import app.category6.CategoryRepository
import app.continuation.SearchRepository
import app.search.ActionSearchToSearchResults
import com.brasario.models.auction.category.Category
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listitems.BoldValueItem
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.features.search.model.SearchQuery
import nl.brasario.auctionplatform.features.search.model.SearchToggle
import searchitems.SearchAdapterDelegate
import toggle.SlideDirection

/**
 * The search screen's state, shared by the screen and its two pages (the search graph's): the typed
 * queries, the popular categories, the suggestions for the current query, the selected page and
 * where a choice leads.
 */
class SearchViewModel(
    val searchRepository: SearchRepository,
    private val categoryRepository: CategoryRepository,
) : BaseViewModel() {

    /** The queries typed on the screen, the last one current (it starts empty). */
    val searchQueries = SearchQueries()

    /** The selected page: a [SearchToggle] ordinal. */
    val selectedTab = MutableLiveData(SearchToggle.POPULAR.ordinal)

    /** Where a chosen category or search leads: each direction is followed once (not again when the screen comes back). */
    val navigation = object : MutableLiveData<NavDirections>() {
        private var followed = true

        override fun setValue(value: NavDirections?) {
            followed = false
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in NavDirections>) =
            super.observe(owner) { if (!followed) { followed = true; observer.onChanged(it) } }
    }

    /** The pages' navigation requests (a category opened from the popular list): the screen carries them out. */
    val events = Events()

    /** The popular categories: loading, a [SuccessResult] with the list, or an [ErrorResult]. */
    val popularCategories = MutableLiveData<Result>()

    /** The suggestions for the current query (none for an empty query; for a query that has none, the no-suggestion row). */
    val suggestions = MutableLiveData<List<Any>>(emptyList())

    /** Whether the suggestions for the current query could not be loaded. */
    private val suggestionsFailed = MutableLiveData(false)

    /** The rows of the screen's list: the suggestions while a query is typed, else the popular categories or a retry row. */
    val listItems: LiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        val update = { value = rows() }
        addSource(popularCategories) { update() }
        addSource(suggestions) { update() }
        addSource(suggestionsFailed) { update() }
    }

    /** The terms searched before, the latest first: the history page. */
    val searchHistory: LiveData<List<String>> by lazy { searchRepository.searchHistory().asLiveData() }

    private var suggestionsJob: Job? = null

    init {
        refreshPopularCategories()
    }

    private fun rows(): List<Any> {
        if (suggestionsFailed.value == true) return listOf(SearchAdapterDelegate.Retry.SUGGESTIONS)
        val typed = suggestions.value.orEmpty()
        if (typed.isNotEmpty()) return typed
        return when (val result = popularCategories.value) {
            is SuccessResult -> (result.data as List<*>).filterNotNull()
            is ErrorResult -> listOf(SearchAdapterDelegate.Retry.POPULAR_CATEGORIES)
            else -> emptyList()
        }
    }

    /** Loads the popular categories again. */
    fun refreshPopularCategories() {
        viewModelScope.launch {
            popularCategories.value = try {
                SuccessResult(categoryRepository.getTopCategories(POPULAR_CATEGORIES))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ErrorResult(e)
            }
        }
    }

    /** Loads the current query's suggestions again, at once. */
    fun retry() {
        onQueryChanged(searchQueries.snapshot().last().query, true)
    }

    /** A changed query: its suggestions are loaded after a pause in the typing (at once for an empty query or a retry). */
    fun onQueryChanged(query: String) = onQueryChanged(query, false)

    private fun onQueryChanged(query: String, isRetry: Boolean) {
        val searchQuery = SearchQuery(query, isRetry)
        searchQueries.post(searchQuery)
        suggestionsJob?.cancel()
        suggestionsFailed.value = false
        if (query.isEmpty()) {
            suggestions.value = emptyList()
            return
        }
        suggestionsJob = viewModelScope.launch {
            if (!isRetry) delay(SUGGESTIONS_DELAY_MS)
            try {
                suggestions.value = searchRepository.fetchSuggestions(query).ifEmpty { listOf(BoldValueItem(query)) }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                suggestions.value = emptyList()
                suggestionsFailed.value = true
            }
        }
    }

    /** Searches for a term: the results screen. */
    fun search(term: String) = navigateToResult(term)

    fun navigateToResult(query: String) {
        viewModelScope.launch { searchRepository.saveSearch(query) }
        navigation.value = ActionSearchToSearchResults(query)
    }

    fun navigateToCategory(category: Category) {
        navigation.value = ActionCategory(category)
    }

    /** The search button shows the history page. */
    fun navigateToHistory() = onTabSelected(SearchToggle.HISTORY.ordinal)

    /** A page picked on the toggle (a [SlideDirection]: left the first page, right the second) or by a swipe (its index). */
    fun onTabSelected(position: Any?) {
        val page = if (position is SlideDirection) position.ordinal else position as Int
        if (selectedTab.value != page) selectedTab.value = page
    }

    inner class Events {
        fun send(event: ShowMessageEvent) {
            navigation.value = event.directions
        }
    }

    /** The typed queries, oldest first. */
    class SearchQueries {
        private val queries = mutableListOf(SearchQuery(""))

        fun snapshot(): List<SearchQuery> = queries.toList()

        fun post(query: SearchQuery) {
            queries.add(query)
        }
    }

    companion object {
        const val POPULAR_CATEGORIES = 10
        const val SUGGESTIONS_DELAY_MS = 500L
    }
}
