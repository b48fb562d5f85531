package app.map

/** A position on the map, in degrees. */
data class GeoPoint(@JvmField val latitude: Double, @JvmField val longitude: Double)
