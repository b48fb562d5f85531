package places

/** The place found at a position: its place id and its address as the geocoder writes it. */
data class PlaceNameItem(val placeId: String, val formattedAddress: String)
