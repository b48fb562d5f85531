/*
 * Describes a category with an id, tag, title and URL, plus a list of child entries. Every
 * CategoryTree field defaults to null, while each child must carry a categoryId.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class CategoryTree(
    val childCategories: List<ChildCategoriesItem>? = null,
    val categoryId: String? = null,
    val tagName: String? = null,
    val shortTitle: String? = null,
    val url: String? = null) {
    @JsonClass(
        generateAdapter = true
    )
    data class ChildCategoriesItem(
        val categoryId: String,
        val tagName: String? = null,
        val shortTitle: String? = null,
        val url: String? = null
    )
}
