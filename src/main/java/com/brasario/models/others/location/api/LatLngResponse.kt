/*
 * Holds the lng and lat values of one JSON point; both are required.
 */
package com.brasario.models.others.location.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatLngResponse(
    val lng: Double,
    val lat: Double
)
