/*
 * Describes a category listing response: category links plus lots, each lot paired with supplier
 * addresses, their coordinates and distances. The nested types mirror the JSON nesting, and the
 * categories and lots lists are both required.
 */
package com.brasario.models.auction.category.api

import com.brasario.models.auction.api.AuctionResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationCategoryResponse(
    val categories: List<CategoryResponse>,
    val lots: List<LocationLotResponse>
) {
    @JsonClass(generateAdapter = true)
    data class CategoryResponse(
        val shortTitle: String,
        val tagName: String,
        val categoryId: String,
        val url: String
    )

    @JsonClass(generateAdapter = true)
    data class LocationLotResponse(
        val lot: AuctionResponse,
        val totalLocations: Int?,
        val locations: List<AuctionAddress> = emptyList(),
        val nearestDistance: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class AuctionAddress(
        val supplier: Supplier,
        val geoLocation: GeoLocation,
        val distance: Int
    )

    @JsonClass(generateAdapter = true)
    data class GeoLocation(
        val lat: Double,
        val long: Double
    )

    @JsonClass(generateAdapter = true)
    data class Supplier(
        val name: String,
        val placeNameLabel: String? = null
    )
}
