package nl.brasario.auctionplatform.features.jalvirio.model

import W4.a_2

/**
 * City may be absent; placeName is always required.
 */
data class AuctionAddress constructor(
    val city: String?,
    val placeName: String,
    val distance: Int,
    val location: a_2,
)
