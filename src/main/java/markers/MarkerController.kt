package markers

import address.AddressMarker

/** The selection of the address markers: the selected one, and who hears when the map selects one. */
class MarkerController {
    var onMarkerSelected: ((AddressMarker?) -> Unit)? = null

    var selectedMarker: AddressMarker? = null
}
