package com.brasario.models.auction.content.api

import moshi.JsonClass

/**
 * Both fields are required, so the adapter rejects a missing or null value.
 */
@JsonClass(generateAdapter = true)
data class ContentResponse(
    val title: String,
    val body: String,
)
