/*
 * Holds a search text and whether it repeats an earlier attempt; isRetry defaults to false.
 */
package nl.brasario.auctionplatform.features.search.model

data class SearchQuery(
    val query: String,
    val isRetry: Boolean = false
)
