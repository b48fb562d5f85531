package app.norbevex

import app.auction.event.BidUpdateEvent
import app.map.AuctionSocketHolder
import app.map.GeoPoint
import com.brasario.models.auction.map.MapAuction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/** Where the auction stands on the map. */
val MapAuction.location: GeoPoint get() = GeoPoint(latitude, longitude)

/** The focused auction's bids come in over the lot socket. */
val AuctionsMapViewModel.bidUpdates: AuctionSocketHolder get() = mapper

/**
 * The auction loaded again from the lot's details: its highest bid, closing time and title now;
 * null when there is no auction or it could not be loaded.
 */
suspend fun AuctionSocketHolder.mapAuction(auction: MapAuction?): MapAuction? {
    if (auction == null) return null
    val detail = try {
        auctions?.getAuctionDetail(auction.lotId)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        null
    } ?: return null
    return auction.copy(title = detail.title ?: auction.title, expireTime = detail.expireTime,
        highestBidAmount = detail.highestBidAmount ?: auction.highestBidAmount)
}

/**
 * Follows [auction]'s lot: each bid is shown at once as its highest bid ([onUpdate]); any other
 * event of the lot (closed, reconnected) has it loaded again ([load]), and the loaded auction is
 * emitted.
 */
fun AuctionSocketHolder.observeAuction(
    auction: MapAuction,
    onUpdate: (MapAuction) -> Unit,
    load: suspend (MapAuction) -> MapAuction?,
): Flow<MapAuction> {
    var current = auction
    return auctionSocketListener.observe(listOf(auction.lotId)).transform { event ->
        if (event is BidUpdateEvent) {
            current = current.copy(highestBidAmount = event.bid.price)
            onUpdate(current)
        } else {
            load(current)?.let {
                current = it
                emit(it)
            }
        }
    }
}
