/*
 * Value holding a single required lotId string, with no defaults.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectBuyResponse(
        val lotId: String
)
