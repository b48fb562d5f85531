/*
 * Loads an auction's full data by passing it to the view model's mapper.
 */
package app.norbevex

import com.brasario.models.auction.map.MapAuction

suspend fun AuctionsMapViewModel.loadAuction(auction: MapAuction?) =
        mapper.mapAuction(auction)
