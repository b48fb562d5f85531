@file:JvmName("AuctionsByLocationHelper")

package app.location

import app.auction.mapper.Auction
import nl.brasario.auctionplatform.features.jalvirio.model.AuctionsByLocation

/** The same result with each location's auction passed through [update]; the rest is kept. */
fun updateLocationAuctions(data: AuctionsByLocation, update: (Auction) -> Auction): AuctionsByLocation =
    data.copy(locationAuctions = data.locationAuctions.map { it.copy(auction = update(it.auction)) })
