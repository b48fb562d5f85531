package app.address

/** The postal-code lookup found no street and city for the postal code and house number. */
object StreetCityNotFound : AddressCheckState()
