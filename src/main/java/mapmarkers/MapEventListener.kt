package mapmarkers

import com.brasario.components.ui.map.MapComponent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import geo.position

/**
 * The map component's taps: a tapped marker selects the item at its position (false: the map
 * still shows its info window), a tap on the map itself clears the selection.
 */
class MapEventListener(private val component: MapComponent) : GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        component.selectedMarker = component.items.firstOrNull { it.position == marker.position }
        return false
    }

    override fun onMapClick(point: LatLng) {
        component.selectedMarker = null
    }
}
