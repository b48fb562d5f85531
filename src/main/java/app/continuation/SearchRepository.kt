package app.continuation

import app.auction.mapper.LotSummaryMapper
import app.ui.binding.ConfigHolder
import java.util.regex.Pattern
import nl.brasario.auctionplatform.features.search.SearchApiService
import ui.holder.ItemHolder

/**
 * Repository for search-related data operations.
 */
class SearchRepository(
    private val localDataSource: ItemHolder,
    private val configHolder: ConfigHolder,
) {

    /**
     * Throws IllegalStateException when a success response has null data.
     */
    suspend fun searchAuctions(query: String) =
        ((configHolder.value as SearchApiService).getAuctions(query).data
            ?: error("API returned 2xx without data"))
            .blocks
            .lots
            .map { LotSummaryMapper.toSummary(it, false, false, 3) }

    suspend fun fetchSuggestions(query: String): List<String> {
        // Strip leading dots before querying suggestions
        val cleanQuery =
            Pattern.compile("^[.]+").matcher(query).replaceAll("")

        val response = (configHolder.value as SearchApiService).getSuggestions(cleanQuery)
        // Null data gives an empty list, unlike searchAuctions, which throws.
        return response
            .data
            .orEmpty()
    }
}
