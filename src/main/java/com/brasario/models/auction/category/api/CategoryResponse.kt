package com.brasario.models.auction.category.api

import com.squareup.moshi.JsonClass

/**
 * Model for category.
 */
@JsonClass(generateAdapter = true)
data class CategoryResponse(
    val shortTitle: String,
    val tagName: String,
    val categoryId: String,
    val lotAmount: Int,
    val subMenuItems: List<CategoryResponse>?,
    val url: String
)
