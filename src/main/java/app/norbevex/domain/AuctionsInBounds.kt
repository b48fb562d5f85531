package app.norbevex.domain

import com.brasario.models.auction.map.MapAuction

/** What the map's auctions use case finds inside the visible bounds. */
sealed interface AuctionsInBounds

/** The auctions found (a list that the map's marker code may read while it changes). */
class AuctionsResult(val auctions: List<MapAuction>) : AuctionsInBounds

/** Nothing found inside the bounds. */
object AuctionsEmpty : AuctionsInBounds
