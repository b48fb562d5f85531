/*
 * A header shows either a location, which may be null, or a category name.
 */
package nl.brasario.auctionplatform.features.category.model

sealed class HeaderType {
    data class Location(val location: String?) : HeaderType()
    data class Category(val name: String) : HeaderType()
}
