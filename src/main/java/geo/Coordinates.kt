package geo

/** A place on earth, in degrees. */
data class Coordinates(val latitude: Double, val longitude: Double)
