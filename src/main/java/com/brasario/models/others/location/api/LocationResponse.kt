/*
 * Models a JSON reply whose results each carry geometry.location, a LatLngResponse with lng and
 * lat, all required.
 */
package com.brasario.models.others.location.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationResponse(
    val results: List<LocationsItem>
) {

    @JsonClass(generateAdapter = true)
    data class LocationsItem(
        val geometry: Geometry
    ) {

        @JsonClass(generateAdapter = true)
        data class Geometry(
            val location: LatLngResponse
        )
    }
}
