/*
 * Cluster-library item for one lot at a map position, with no title or snippet and not selected by
 * default.
 */
package nl.brasario.auctionplatform.features.map.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MapClusterItem(
    val location: LatLng,
    val lotId: String,
    val isSelected: Boolean = false
) : ClusterItem {

    override fun getPosition(): LatLng = location

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    // No z-index of its own: the library's default order.
    override fun getZIndex(): Float? = null
}
