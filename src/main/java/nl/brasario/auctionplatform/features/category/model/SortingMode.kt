/*
 * Sort orders by time or popularity, each with a string key.
 */
package nl.brasario.auctionplatform.features.category.model

enum class SortingMode(val key: String) {
    TIME("time"),
    POPULARITY("popularity"),
}
