package mapstate

/** The map screen's state as its auction loader reads it: whether its auctions are mapped. */
class MapScreenState(@JvmField val enabled: Boolean)
