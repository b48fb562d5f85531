/*
 * Pairs an auction with its location count, zero by default, and an optional nearest address.
 */
package nl.brasario.auctionplatform.features.jalvirio.model

import app.auction.mapper.Auction

data class LocationAuction @JvmOverloads constructor(
    val auction: Auction,
    val totalLocations: Int = 0,
    val nearestLocation: AuctionAddress? = null
)
