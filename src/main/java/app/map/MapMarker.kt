package app.map

/** A marker on a map component: its position and, for its info window, a title and snippet. */
data class MapMarker(@JvmField val location: GeoPoint, @JvmField val title: String?, @JvmField val snippet: String?)
