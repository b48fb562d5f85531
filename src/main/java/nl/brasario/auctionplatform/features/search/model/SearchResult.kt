/*
 * Pairs a query text with the suggestion strings returned for it.
 */
package nl.brasario.auctionplatform.features.search.model

data class SearchResult(
    val query: String,
    val suggestions: List<String>
)
