/*
 * Outcomes of a city search: idle, no matches, failure, matches paired with the query that
 * produced them, or a History list of cities with no query.
 */
package nl.brasario.auctionplatform.features.locationdialog.model

import autocomplete.AutoCompleteItem

sealed class SearchQueryResult {
    object Idle : SearchQueryResult()

    object Empty : SearchQueryResult()

    object Error : SearchQueryResult()

    data class Success(
        val cities: List<AutoCompleteItem>,
        val query: String,
    ) : SearchQueryResult()

    data class History(
        val cities: List<AutoCompleteItem>,
    ) : SearchQueryResult()
}
