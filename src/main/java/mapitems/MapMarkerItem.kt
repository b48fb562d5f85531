package mapitems

import com.google.android.gms.maps.model.LatLng

/** A place on the map with the title and description that its info window shows. */
data class MapMarkerItem(val position: LatLng, val title: String?, val description: String?)
