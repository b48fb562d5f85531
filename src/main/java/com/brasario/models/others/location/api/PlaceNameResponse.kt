package com.brasario.models.others.location.api

import M9.JsonClass

/**
 * Place name
 */
@JsonClass(generateAdapter = true)
data class PlaceNameResponse(
    val formattedAddress: String,
    val placeId: String,
    val geoCode: LatLngResponse
)
