package address

import app.map.GeoPoint

/** The customer's own location, shown on the address map beside the product's addresses. */
data class AddressLocation(@JvmField val position: GeoPoint)
