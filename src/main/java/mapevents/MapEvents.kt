package mapevents

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/** Gives the contents of a marker's info window, in the map's own frame. */
interface InfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? = null
}

/** Told when a marker's info window is tapped. */
interface InfoWindowClickListener : GoogleMap.OnInfoWindowClickListener {
    fun onMarkerInfoWindowClick(marker: Marker)

    override fun onInfoWindowClick(marker: Marker) = onMarkerInfoWindowClick(marker)
}

/** Told when a marker's drag starts and ends. */
interface MarkerDragListener : GoogleMap.OnMarkerDragListener {
    override fun onMarkerDrag(marker: Marker) {}
}
