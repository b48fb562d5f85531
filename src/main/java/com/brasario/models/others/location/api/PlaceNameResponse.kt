package com.brasario.models.others.location.api

import com.squareup.moshi.JsonClass

/**
 * Place name
 */
@JsonClass(generateAdapter = true)
data class PlaceNameResponse(
    val formattedAddress: String,
    val placeId: String,
    val geoCode: LatLngResponse
)
