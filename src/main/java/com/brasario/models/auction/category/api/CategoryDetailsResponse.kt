package com.brasario.models.auction.category.api

import com.squareup.moshi.JsonClass
import com.brasario.models.auction.api.AuctionResponse

/**
 * Model for additional details about category.
 */
@JsonClass(generateAdapter = true)
data class CategoryDetailsResponse(
    val category: Category?,
    val blocks: Blocks,
    val hasAuctionOnMap: Boolean,
    val extra: ExtrasResponse?
) {

    /**
     * Model for category details.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        val shortTitle: String,
        val tagName: String,
        val categoryId: String,
        val childCategories: List<ChildCategory>,
        val parentCategory: ChildCategory?,
        val url: String
    ) {

        /**
         * Model for child category.
         */
        @JsonClass(generateAdapter = true)
        data class ChildCategory(
            val shortTitle: String,
            val tagName: String,
            val categoryId: String,
            val url: String
        )
    }

    /**
     * Model for list of auctions in category.
     */
    @JsonClass(generateAdapter = true)
    data class Blocks(val lots: List<AuctionResponse>)
}
