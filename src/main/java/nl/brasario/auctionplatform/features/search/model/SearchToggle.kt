/*
 * A two-value choice, POPULAR or HISTORY, with no other constants declared.
 */
package nl.brasario.auctionplatform.features.search.model

enum class SearchToggle {
    POPULAR, HISTORY
}
