package markers

import app.shared.holder.ValueHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import mapevents.InfoWindowClickListener
import mapevents.MarkerDragListener

/** A group of a map's markers with its own listeners; owner is the map's marker manager. */
class MarkerCollection(val owner: ValueHolder) {
    val markers: MutableSet<Any> = LinkedHashSet()
    var markerClickListener: GoogleMap.OnMarkerClickListener? = null
    var dragListener: MarkerDragListener? = null
    var infoWindowClickListener: InfoWindowClickListener? = null

    /** Adds a marker to the map in this collection. */
    fun add(marker: Marker) {
        markers.add(marker)
        (owner.secondary as HashMap<Any?, Any?>)[marker] = this
    }
}
