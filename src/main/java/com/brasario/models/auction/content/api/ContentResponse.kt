/*
 * Holds a title and a body, both required non-null strings.
 */
package com.brasario.models.auction.content.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentResponse(
    val title: String,
    val body: String,
)
