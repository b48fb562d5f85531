package nl.brasario.auctionplatform.features.map.model

import com.google.android.gms.maps.model.LatLng

data class MapClusterItem(
    val location: LatLng,
    val lotId: String,
    val isSelected: Boolean = false
) {

    fun getPosition(): LatLng = location

    /**
     * Title and snippet are always null, so only the position carries data.
     */
    fun getTitle(): String? = null

    fun getSnippet(): String? = null
}
