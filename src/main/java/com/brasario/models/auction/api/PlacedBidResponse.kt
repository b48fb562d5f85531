/*
 * Moshi-parsed reply to a placed bid, holding only its numeric bid id.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacedBidResponse(
    @Json(name = "bidId")
    val bidId: Int
)
