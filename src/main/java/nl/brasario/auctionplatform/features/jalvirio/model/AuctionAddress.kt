/*
 * Holds a place name, an optional city, an integer distance and map coordinates.
 */
package nl.brasario.auctionplatform.features.jalvirio.model

import com.google.android.gms.maps.model.LatLng as a_2

data class AuctionAddress constructor(
    val city: String?,
    val placeName: String,
    val distance: Int,
    val location: a_2,
)
