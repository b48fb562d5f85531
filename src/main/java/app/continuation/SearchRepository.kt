/*
 * Serves search data from two sources: the API held in configHolder for auction results and
 * suggestions, and a Room store in localDataSource for the search history. History reads come back
 * as a flow, while saving and clearing run on the IO dispatcher.
 */
package app.continuation

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.auction.mapper.LotSummaryMapper
import app.database.dao.EntityDeleteAdapter
import app.database.dao.SearchHistoryEntity
import app.measurement.DispatchCallable
import app.notifications.SuspendLabelDispatcher
import app.ui.binding.ConfigHolder
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import nl.brasario.auctionplatform.features.search.SearchApiService
import room.RoomTransactions
import ui.holder.ItemHolder

/**
 * Repository for search-related data operations.
 */
class SearchRepository(
    private val localDataSource: ItemHolder,
    private val configHolder: ConfigHolder,
) {

    /**
     * Throws IllegalStateException when a successful response has no data; otherwise each lot is
     * mapped to a summary.
     */
    suspend fun searchAuctions(query: String) =
        ((configHolder.value as SearchApiService).getAuctions(query).data
            ?: error("API returned 2xx without data"))
            .blocks
            .lots
            .map { LotSummaryMapper.toSummary(it, false, false, 3) }

    /** The terms searched before, the latest first, and again each time one is searched. */
    @Suppress("UNCHECKED_CAST")
    fun searchHistory(): Flow<List<String>> {
        val store = localDataSource.value
        val query = RoomSQLiteQuery.acquire("SELECT * FROM search_history ORDER BY last_modified DESC", 0)
        // Room re-runs the query and emits again whenever the search_history table changes.
        val rows = RoomTransactions.createFlow(store.first as RoomDatabase, arrayOf("search_history"), DispatchCallable(store, 3, query))
        return SuspendLabelDispatcher(rows, 14) as Flow<List<String>>
    }

    /** Keeps [query] in the search history, as its latest term. */
    suspend fun saveSearch(query: String) {
        // Runs the insert on the IO dispatcher, stamping the term with the current Date.
        withContext(Dispatchers.IO) { DispatchCallable(localDataSource.value, 4, SearchHistoryEntity(query, Date())).call() }
    }

    /** Empties the search history: each kept term is deleted. */
    @Suppress("UNCHECKED_CAST")
    suspend fun clearSearchHistory() {
        val store = localDataSource.value
        withContext(Dispatchers.IO) {
            (store.first as RoomDatabase).runInTransaction {
                // Reading and deleting inside one transaction keeps a term saved meanwhile from
                // slipping in between the two steps.
                val terms = DispatchCallable(store, 3, RoomSQLiteQuery.acquire("SELECT * FROM search_history", 0)).call()
                (store.fourth as EntityDeleteAdapter).handleMultiple(terms as List<SearchHistoryEntity>)
            }
        }
    }

    /**
     * Returns an empty list when the response carries no data; leading dots are removed first, so
     * "..lamp" is sent as "lamp" while inner dots stay.
     */
    suspend fun fetchSuggestions(query: String): List<String> {
        // Strip leading dots before querying suggestions
        val cleanQuery =
            Pattern.compile("^[.]+").matcher(query).replaceAll("")

        val response = (configHolder.value as SearchApiService).getSuggestions(cleanQuery)
        return response
            .data
            .orEmpty()
    }
}
