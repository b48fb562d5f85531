/*
 * Holds a street name and a city name as one immutable pair.
 */
package nl.brasario.auctionplatform.features.profile.sections.address.model

data class StreetAndCity(
    val street: String,
    val city: String
)
