package address

import com.google.android.gms.maps.model.LatLng

/** An address shown as a marker on the address map. */
data class AddressMarker(val position: LatLng)
