package app.map

/** A place of a product on the detail page's map: its position, the map's name for it and its address. */
data class ProductMap(@JvmField val position: GeoPoint, @JvmField val name: String?, @JvmField val address: String)
