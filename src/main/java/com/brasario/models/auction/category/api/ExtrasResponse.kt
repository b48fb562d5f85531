/*
 * Holds one optional theme override string read from JSON.
 */
package com.brasario.models.auction.category.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtrasResponse(
    val themeOverride: String?
)
